/*
 * Provides the game's settings screen: the activity hosts a preference fragment and, when the
 * screen stops, logs which score style and dice position are saved. The fragment tints six colour
 * icons from an in-memory array of working colours, refreshes icons and summaries while it listens
 * between resume and pause, and flips the two boolean options itself on click. A colour row opens
 * a dialog whose RGB seek bars and swatch edit the slot chosen by currentPref. Save writes that
 * slot to preferences, which triggers the icon refresh; Cancel or Back reloads the stored value
 * instead.
 */
package com.solrovik.yahtzee

import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat.getColor
import androidx.core.content.res.ResourcesCompat
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import codes.side.andcolorpicker.converter.toColorInt
import codes.side.andcolorpicker.group.PickerGroup
import codes.side.andcolorpicker.group.registerPickers
import codes.side.andcolorpicker.model.IntegerRGBColor
import codes.side.andcolorpicker.view.picker.ColorSeekBar
import codes.side.andcolorpicker.view.swatch.SwatchView
import com.solrovik.yahtzee.databinding.DialogColorpickerBinding
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Activity that hosts SettingsFragment under a toolbar and reports the chosen display options to
 * analytics.
 */
class SettingsActivity : BaseActivity() {

    /**
     * The fragment goes into R.id.settings, and replace means only one instance stays in that
     * container. The result is set to RESULT_OK whether or not anything changes, so the caller
     * cannot tell from the result code whether settings were edited.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings)
        supportFragmentManager.beginTransaction().replace(R.id.settings, SettingsFragment())
            .commit()
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        setResult(RESULT_OK)
        title = getString(R.string.settings)
    }

    /**
     * Runs on every stop, not only after a change, so each visit logs exactly one score-style
     * event and one dice-position event for the saved state at that moment.
     */
    override fun onStop() {
        super.onStop()
        if (getPref("pref_useborders", false)) FirebaseAnalytics.getInstance(this)
            .logEvent("scores_border", null)
        else FirebaseAnalytics.getInstance(this).logEvent("scores_solid", null)
        if (getPref("pref_diceattop", false)) FirebaseAnalytics.getInstance(this)
            .logEvent("dice_top", null)
        else FirebaseAnalytics.getInstance(this).logEvent("dice_bottom", null)
    }

    /**
     * Preference screen that keeps its icons, titles and summaries in step with the stored values
     * and edits the six colour settings through a picker dialog.
     */
    class SettingsFragment : PreferenceFragmentCompat(),
        SharedPreferences.OnSharedPreferenceChangeListener {
        /**
         * Cached rows whose icons are retinted; findPreference fills them in onCreate and they
         * stay null if the XML has no row with that key.
         */
        private var bgPref: Preference? = null
        private var udPref: Preference? = null
        private var sdPref: Preference? = null
        private var scPref: Preference? = null
        private var hcPref: Preference? = null
        private var ssPref: Preference? = null
        private var slPref: Preference? = null
        /**
         * These three are rebuilt each time a colour dialog opens, so they hold only the latest
         * dialog's views.
         */
        private lateinit var colorPickerBinding: DialogColorpickerBinding
        private lateinit var pickerGroup: PickerGroup<IntegerRGBColor>
        private lateinit var swatchView: SwatchView
        /**
         * Index order must match storedColor, defaultColor and the showColorDialog calls in
         * onPreferenceTreeClick (0 = background up to 5 = locked).
         */
        private val colorPrefs = arrayOf(
            "pref_bgcolor",
            "pref_diecolor",
            "pref_selecteddiecolor",
            "pref_modhintcolor",
            "pref_modselectedcolor",
            "pref_modlockedcolor"
        )
        /**
         * Working colour per slot, in the same index order as colorPrefs; the picker and the
         * Default button write here, and only saveColorPref copies a slot into preferences.
         */
        private val currentColor = arrayOf(0, 0, 0, 0, 0, 0)
        /**
         * Slot being edited; it stays -1 until the first showColorDialog call, so the picker
         * helpers must not run before that.
         */
        private var currentPref = -1

        /**
         * Reads the saved colour for a slot, falling back to the same value defaultColor gives;
         * any index outside 0 to 5 yields 0.
         */
        private fun storedColor(colorPref: Int): Int {
            return when (colorPref) {
                0 -> requireContext().getPref("pref_bgcolor", getColor(requireContext(), R.color.main_background))
                1 -> requireContext().getPref("pref_diecolor", Color.WHITE)
                2 -> requireContext().getPref("pref_selecteddiecolor", getColor(requireContext(), R.color.mid_green))
                3 -> requireContext().getPref("pref_modhintcolor", getColor(requireContext(), android.R.color.holo_orange_light))
                4 -> requireContext().getPref("pref_modselectedcolor", getColor(requireContext(), R.color.mid_green))
                5 -> requireContext().getPref("pref_modlockedcolor", getColor(requireContext(), android.R.color.holo_red_dark))
                else -> 0
            }
        }

        /**
         * Factory colour per slot, used by the dialog's Default button; it must stay in step with
         * the fallbacks in storedColor.
         */
        private fun defaultColor(colorPref: Int): Int {
            return when (colorPref) {
                0 -> getColor(requireContext(), R.color.main_background)
                1 -> Color.WHITE
                2 -> getColor(requireContext(), R.color.mid_green)
                3 -> getColor(requireContext(), android.R.color.holo_orange_light)
                4 -> getColor(requireContext(), R.color.mid_green)
                5 -> getColor(requireContext(), android.R.color.holo_red_dark)
                else -> 0
            }
        }

        /**
         * Tints from currentColor, not from preferences, so an icon can show an unsaved edit until
         * Cancel or Back restores the slot.
         */
        private fun setIconColors() {
            bgPref?.icon?.setTint(currentColor[0])
            udPref?.icon?.setTint(currentColor[1])
            sdPref?.icon?.setTint(currentColor[2])
            hcPref?.icon?.setTint(currentColor[3])
            ssPref?.icon?.setTint(currentColor[4])
            slPref?.icon?.setTint(currentColor[5])
        }

        /**
         * Chooses the bordered or filled score icon from the stored boolean and does nothing if
         * the row was not found.
         */
        private fun setScoreColorIcon() {
            if(scPref!=null)
                if (requireContext().getPref("pref_useborders", false))
                    scPref?.icon = ResourcesCompat.getDrawable(resources, R.drawable.score_border_icon, null)
                else
                    scPref?.icon = ResourcesCompat.getDrawable(resources, R.drawable.score_fill_icon, null)
        }
        /**
         * Shows the selected language's display name as the row title by matching the stored code
         * against the parallel value and title arrays.
         */
        private fun setLanguageTitle() {
            val languagePref: ListPreference? = findPreference("pref_language")
            val languageValues: Array<String> = resources.getStringArray(R.array.language_values)
            val languageTitles: Array<String> = resources.getStringArray(R.array.languages)

            try {
                // If the stored code is not in languageValues, indexOf returns -1 and the array
                // access throws; for example a stored "xx" lands in the catch below.
                languagePref?.title = languageTitles[languageValues.indexOf(requireContext().getPref("pref_language", "en"))]
            } catch (ex: Exception) {
                Log.d("SETTINGS", ex.localizedMessage!!)
                // Fallback title is the entry at index 1 of the titles array.
                languagePref?.title = languageTitles[1]
            }
        }
        /**
         * Shows the upward icon when dice sit at the top and the downward icon otherwise.
         */
        private fun setDicePositionIcon() {
            val dicePosPref: Preference? = findPreference("pref_diceattop")
                dicePosPref?.setIcon(
                    if (requireContext().getPref("pref_diceattop", false))
                        ResourcesCompat.getDrawable(resources, R.drawable.outline_publish_black_24, null)
                    else
                        ResourcesCompat.getDrawable(resources, R.drawable.outline_download_black_24, null)
                )
        }
        /**
         * Builds the speed row summary from the title that matches the stored speed value plus the
         * "tap to change" text.
         */
        private fun setDeviceSpeedText() {
            val speedPref: ListPreference? = findPreference("pref_devicespeed")
            val speedValues = resources.getStringArray(R.array.speed_values)
            val speedTitles = resources.getStringArray(R.array.speeds)
            try {
                // An unknown stored value gives index -1 and throws, so the catch shows the title
                // at index 1 instead.
                speedPref?.summary = getString(
                    R.string.speed_string,
                    speedTitles[speedValues.indexOf(requireContext().getPref("pref_devicespeed", "1"))],
                    getString(R.string.tap_to_change)
                )
            } catch (ex: Exception) {
                Log.d("SETTINGS", ex.localizedMessage!!)
                speedPref?.summary =
                    getString(R.string.speed_string, speedTitles[1], getString(R.string.tap_to_change))
            }
        }

        /**
         * The preference rows exist here because super.onCreate has already run
         * onCreatePreferences; the working colours are loaded before the icons are tinted from
         * them.
         */
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setLanguageTitle()
            setDeviceSpeedText()
            currentColor[0] = storedColor(0)
            currentColor[1] = storedColor(1)
            currentColor[2] = storedColor(2)
            currentColor[3] = storedColor(3)
            currentColor[4] = storedColor(4)
            currentColor[5] = storedColor(5)
            bgPref = findPreference<Preference>("pref_bgcolor")
            udPref = findPreference<Preference>("pref_diecolor")
            sdPref = findPreference<Preference>("pref_selecteddiecolor")
            scPref = findPreference<Preference>("pref_useborders")
            hcPref = findPreference<Preference>("pref_modhintcolor")
            ssPref = findPreference<Preference>("pref_modselectedcolor")
            slPref = findPreference<Preference>("pref_modlockedcolor")
            setIconColors()
            setScoreColorIcon()
            setDicePositionIcon()
        }

        /**
         * Inflates the preference hierarchy from the settings_screen XML.
         */
        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            setPreferencesFromResource(R.xml.settings_screen, rootKey)
        }

        /**
         * Listening only between resume and pause means changes made while the fragment is paused
         * do not refresh its rows.
         */
        override fun onResume() {
            super.onResume()
            preferenceManager.sharedPreferences?.registerOnSharedPreferenceChangeListener(this)
        }

        override fun onPause() {
            super.onPause()
            preferenceManager.sharedPreferences?.unregisterOnSharedPreferenceChangeListener(this)
        }

        /**
         * Each key refreshes only the view it affects; a null key or any other key is ignored.
         */
        override fun onSharedPreferenceChanged(
            sharedPreferences: SharedPreferences,
            key: String?
        ) {
            when (key) {
                "pref_bgcolor", "pref_diecolor", "pref_selecteddiecolor", "pref_modhintcolor", "pref_modselectedcolor", "pref_modlockedcolor" -> setIconColors()
                "pref_useborders" -> setScoreColorIcon()
                "pref_language" -> {
                    setLanguageTitle()
                    // The new locale is applied to the application context before the activity is
                    // recreated, so the rebuilt screen loads strings in the chosen language.
                    LocaleUtil.applyLocalizedContext(requireContext().applicationContext, requireContext().getPref("pref_language", "en"))
                    ActivityCompat.recreate(requireActivity())
                }
                "pref_diceattop"->setDicePositionIcon()
                "pref_devicespeed"->setDeviceSpeedText()

            }
        }

        /**
         * Colour rows open the picker for their slot index; the two boolean rows invert the stored
         * value here, and that write reaches onSharedPreferenceChanged, which updates the icon.
         */
        override fun onPreferenceTreeClick(preference: Preference): Boolean {
            when (preference.key) {
                "pref_bgcolor" -> showColorDialog(0)
                "pref_diecolor" -> showColorDialog(1)
                "pref_selecteddiecolor" -> showColorDialog(2)
                "pref_useborders" -> requireContext().savePref("pref_useborders", !requireContext().getPref("pref_useborders", false))
                "pref_modhintcolor" -> showColorDialog(3)
                "pref_modselectedcolor" -> showColorDialog(4)
                "pref_modlockedcolor" -> showColorDialog(5)
                "pref_diceattop"->requireContext().savePref("pref_diceattop", !requireContext().getPref("pref_diceattop", false))
            }
            // The super call still runs for every key, including those handled above.
            return super.onPreferenceTreeClick(preference)
        }

        /**
         * currentPref is set before the picker is built, because setupColorPicker and its listener
         * read and write currentColor at that index.
         */
        private fun showColorDialog(colorPref: Int) {
            currentPref = colorPref
            colorPickerBinding = DialogColorpickerBinding.inflate(layoutInflater)
            setupColorPicker()
            val colorDialog = AlertDialog.Builder(requireContext())
                .setTitle(R.string.set_color)
                .setView(colorPickerBinding.root)
                .setPositiveButton(R.string.save) { _, _ ->
                    saveColorPref(colorPref)
                }
                .setNegativeButton(R.string.cancel) { _, _ ->
                    currentColor[colorPref] = storedColor(colorPref)
                }
                .setNeutralButton(R.string.default_text, null)
                // Back or a tap outside drops the unsaved edit, as Cancel does.
                .setOnCancelListener { currentColor[colorPref] = storedColor(colorPref) }
                .create()

            // the neutral button gets its own click listener so the dialog stays open
            colorDialog.setOnShowListener {
                // The button only exists once the dialog is shown. Replacing its click listener
                // here stops the default dismiss, so Default resets the picker and swatch while
                // the user can still Save or Cancel.
                val defaultButton = colorDialog.getButton(AlertDialog.BUTTON_NEUTRAL)
                defaultButton.setOnClickListener {
                    currentColor[colorPref] = defaultColor(colorPref)
                    setPickerColor(pickerGroup)
                    setSwatchColor(swatchView)
                }
            }
            setRoundedDialog(colorDialog)
            colorDialog.show()
        }

        /**
         * Writing the preference fires onSharedPreferenceChanged, which retints the icons from
         * currentColor.
         */
        private fun saveColorPref(thisPref: Int) {
            requireContext().savePref(colorPrefs[thisPref], currentColor[thisPref])
        }

        /**
         * Groups the red, green and blue seek bars so they edit one colour, seeds them from the
         * current slot, and mirrors every change into the swatch and currentColor.
         */
        private fun setupColorPicker() {
            val pickerGroup: PickerGroup<IntegerRGBColor> = PickerGroup()
            val bars = arrayOfNulls<ColorSeekBar<IntegerRGBColor>>(3)
            bars[0] = colorPickerBinding.barRed
            bars[1] = colorPickerBinding.barGreen
            bars[2] = colorPickerBinding.barBlue
            // requireNoNulls turns the nullable array into non-null bars for the vararg call and
            // throws if any binding view is missing.
            pickerGroup.registerPickers(*bars.requireNoNulls())
            setPickerColor(pickerGroup)
            // Saved to the field so the Default button can reset this dialog's bars later.
            this@SettingsFragment.pickerGroup = pickerGroup
            pickerGroup.addListener(object :
                ColorSeekBar.DefaultOnColorPickListener<ColorSeekBar<IntegerRGBColor>, IntegerRGBColor>() {
                override fun onColorChanged(
                    picker: ColorSeekBar<IntegerRGBColor>,
                    color: IntegerRGBColor,
                    value: Int
                ) {
                    // The listener reads currentPref when it fires, so it writes into whichever
                    // slot is open at that moment.
                    swatchView.setSwatchColor(color)
                    currentColor[currentPref] = color.toColorInt()
                }
            }
            )
            val swatchView: SwatchView = colorPickerBinding.swatchView
            setSwatchColor(swatchView)
            // The swatch is created after the listener is added, so the listener must not fire
            // before this field is set.
            this@SettingsFragment.swatchView = swatchView
        }

        /**
         * Splits the stored colour int into 0 to 255 channels and drops alpha; for example
         * 0xFF336699 gives R 51, G 102, B 153.
         */
        private fun setPickerColor(picker: PickerGroup<IntegerRGBColor>) {
            val initialColor: IntegerRGBColor = IntegerRGBColor()
            initialColor.intR = Color.red(currentColor[currentPref])
            initialColor.intG = Color.green(currentColor[currentPref])
            initialColor.intB = Color.blue(currentColor[currentPref])
            picker.setColor(initialColor)
        }

        /**
         * Uses the same channel split as setPickerColor, so the swatch matches the bars when the
         * dialog opens and after Default is pressed.
         */
        private fun setSwatchColor(swatch: SwatchView) {
            val initialColor: IntegerRGBColor = IntegerRGBColor()
            initialColor.intR = Color.red(currentColor[currentPref])
            initialColor.intG = Color.green(currentColor[currentPref])
            initialColor.intB = Color.blue(currentColor[currentPref])
            swatch.setSwatchColor(initialColor)
        }
    }
}
