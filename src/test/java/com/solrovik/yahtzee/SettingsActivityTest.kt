/*
 * Checks the Settings screen opened from the launcher: the colour dialog behind a colour
 * preference, the two toggles with their icons, the language list and the device-speed summary.
 * RecordingFirebaseAnalytics is a Robolectric shadow that records the names of analytics events in
 * place of sending them. Icons are drawn with native graphics so that their pixels can be read.
 * Each test reads the results back through getPref and through the preferences of the screen's
 * fragment, and it opens the screen after any stored value it sets, so that the screen reads that
 * value.
 */
package com.solrovik.yahtzee

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.preference.ListPreference
import androidx.preference.Preference
import org.robolectric.RuntimeEnvironment
import codes.side.andcolorpicker.rgb.RGBColorPickerSeekBar
import codes.side.andcolorpicker.view.swatch.SwatchView
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog

/** Records the analytics events that the app logs, in place of sending them. */
@Implements(FirebaseAnalytics::class)
class RecordingFirebaseAnalytics {
    /**
     * Takes the place of FirebaseAnalytics.logEvent and keeps only the event name, so tests
     * compare lists of names.
     */
    @Implementation
    fun logEvent(name: String, params: Bundle?) {
        events.add(name)
    }

    companion object {
        /**
         * The list is kept in the companion because Robolectric creates the shadow instances. It
         * is shared by all tests, so clearEvents empties it before each one.
         */
        val events = mutableListOf<String>()
    }
}

/**
 * NATIVE graphics make Canvas really draw into bitmaps, which iconColor needs, and
 * instrumentedPackages lets the shadow take effect for the analytics package.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [RecordingFirebaseAnalytics::class], instrumentedPackages = ["com.google.firebase.analytics"])
class SettingsActivityTest {
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var settings: ActivityController<SettingsActivity>

    @Before
    fun clearEvents() = RecordingFirebaseAnalytics.events.clear()

    private fun open() {
        settings = openFromLauncher(R.id.btnSettings, SettingsActivity::class.java)
    }

    private fun preference(key: String): Preference {
        // The preferences fragment sits in the container with the id settings, and its preferences
        // are looked up by key.
        val fragment = settings.get().supportFragmentManager.findFragmentById(R.id.settings) as SettingsActivity.SettingsFragment
        return fragment.findPreference(key)!!
    }

    /** The colour at the middle of the preference's icon, as it is drawn. */
    private fun iconColor(key: String): Int {
        val icon = preference(key).icon!!
        // The icon is drawn at its own intrinsic size and the centre pixel is read, so an edge or
        // border does not affect the result.
        val bitmap = Bitmap.createBitmap(icon.intrinsicWidth, icon.intrinsicHeight, Bitmap.Config.ARGB_8888)
        icon.setBounds(0, 0, bitmap.width, bitmap.height)
        icon.draw(Canvas(bitmap))
        return bitmap.getPixel(bitmap.width / 2, bitmap.height / 2)
    }

    private fun openColorDialog(key: String): AlertDialog {
        preference(key).performClick()
        // The dialog is shown through the main looper, which is idled before the latest dialog is
        // taken.
        shadowOf(Looper.getMainLooper()).idle()
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    /** The colour that the dialog's bars and swatch show; fails when they differ. */
    private fun shownColor(dialog: AlertDialog): Int {
        val bars = Color.rgb(
            dialog.findViewById<RGBColorPickerSeekBar>(R.id.barRed)!!.progress,
            dialog.findViewById<RGBColorPickerSeekBar>(R.id.barGreen)!!.progress,
            dialog.findViewById<RGBColorPickerSeekBar>(R.id.barBlue)!!.progress
        )
        // The swatch must show exactly the colour made from the three bars.
        assertEquals(bars, (dialog.findViewById<SwatchView>(R.id.swatchView)!!.background as ColorDrawable).color)
        return bars
    }

    private fun press(dialog: AlertDialog, button: Int) {
        dialog.getButton(button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun colourSavedThroughTheDialogAndEventsLoggedOnStop() {
        open()
        val dialog = openColorDialog("pref_bgcolor")
        // With nothing stored, the dialog opens at the main_background colour.
        assertEquals(context.getColor(R.color.main_background), shownColor(dialog))

        dialog.findViewById<RGBColorPickerSeekBar>(R.id.barRed)!!.progress = 200
        // Only red changes, so green and blue keep the main_background values.
        val edited = Color.rgb(200, Color.green(context.getColor(R.color.main_background)), Color.blue(context.getColor(R.color.main_background)))
        assertEquals(edited, shownColor(dialog))
        press(dialog, AlertDialog.BUTTON_POSITIVE)

        assertEquals(edited, getPref(context, "pref_bgcolor", 0))
        // The preference's icon takes the saved colour at once.
        assertEquals(edited, iconColor("pref_bgcolor"))

        settings.pause().stop()
        // Events come only on stop, and their names give the toggle states, here the defaults,
        // although only a colour was changed.
        assertEquals(listOf("scores_solid", "dice_bottom"), RecordingFirebaseAnalytics.events)
    }

    @Test
    fun cancelKeepsTheStoredColourAndDefaultIsStoredOnlyOnSave() {
        val stored = Color.rgb(10, 20, 30)
        savePref(context, "pref_diecolor", stored)
        open()

        var dialog = openColorDialog("pref_diecolor")
        assertEquals(stored, shownColor(dialog))
        dialog.findViewById<RGBColorPickerSeekBar>(R.id.barBlue)!!.progress = 99
        // Cancel leaves the stored colour and drops the edited blue.
        press(dialog, AlertDialog.BUTTON_NEGATIVE)
        assertEquals(stored, getPref(context, "pref_diecolor", 0))

        dialog = openColorDialog("pref_diecolor")
        assertEquals(stored, shownColor(dialog))
        // The neutral button sets the bars to white, but the new colour is stored only when the
        // positive button is pressed.
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick()
        assertEquals(Color.WHITE, shownColor(dialog))
        assertEquals(stored, getPref(context, "pref_diecolor", 0))
        press(dialog, AlertDialog.BUTTON_POSITIVE)
        assertEquals(Color.WHITE, getPref(context, "pref_diecolor", 0))
    }

    @Test
    fun togglesFlipTheStoredValueAndSwapTheIcon() {
        open()
        // The icon's centre colour is what tells the two states of each toggle apart.
        assertEquals(Color.rgb(33, 33, 33), iconColor("pref_useborders"))
        assertEquals(Color.rgb(191, 54, 12), iconColor("pref_diceattop"))

        preference("pref_useborders").performClick()
        preference("pref_diceattop").performClick()
        assertEquals(true, getPref(context, "pref_useborders", false))
        assertEquals(true, getPref(context, "pref_diceattop", false))
        // After one click each, both icons show their other colour.
        assertEquals(Color.rgb(158, 158, 158), iconColor("pref_useborders"))
        assertEquals(Color.rgb(21, 101, 192), iconColor("pref_diceattop"))

        settings.pause().stop()
        // The logged names follow the flipped values, borders and dice on top.
        assertEquals(listOf("scores_border", "dice_top"), RecordingFirebaseAnalytics.events)
    }

    @Test
    fun languageRecreatesTheScreenInThatLocale() {
        open()
        val language = preference("pref_language") as ListPreference
        assertEquals("English", language.title)
        // Setting the value runs the change handling as a user's choice would, and idling the
        // looper lets the screen be recreated.
        language.value = "es"
        shadowOf(Looper.getMainLooper()).idle()

        // The controller's activity is read again after the recreation, so it is the new screen
        // with the Spanish configuration.
        val recreated = settings.get()
        assertEquals("es", recreated.resources.configuration.locales[0].language)
        assertEquals("Ajustes", recreated.title)
        // The list's title shows the chosen language's name in that language.
        assertEquals("Español", preference("pref_language").title)
    }

    @Test
    fun speedSummaryNamesTheStoredSpeedOrFallsBackToTheSecond() {
        savePref(context, "pref_devicespeed", "2")
        open()
        // The stored value 2 is shown as Fast.
        assertEquals("Fast (tap to change)", preference("pref_devicespeed").summary)

        // 9 matches no entry, so the summary falls back to the second speed, Normal.
        savePref(context, "pref_devicespeed", "9")
        open()
        assertEquals("Normal (tap to change)", preference("pref_devicespeed").summary)
    }
}
