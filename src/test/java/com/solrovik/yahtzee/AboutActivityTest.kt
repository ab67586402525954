/*
 * Checks the About screen opened from the launcher: its version label, the help dialogs that a
 * help image or a help label opens, the view intent that the link image starts, and that a click
 * on a view tagged help or on no view opens nothing. ShadowDialog keeps only the latest dialog
 * shown, so each help check dismisses its dialog before the next tap.
 */
package com.solrovik.yahtzee

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AboutActivityTest {
    /**
     * Checks the latest dialog: it is showing, has this title and text and a positive button
     * labelled Close, and its window background is a GradientDrawable, which the test takes as the
     * rounded dialog background.
     */
    private fun assertHelpDialog(title: String, text: String) {
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals(title, dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text)
        assertEquals(text, dialog.findViewById<TextView>(android.R.id.message)!!.text)
        assertEquals("Close", dialog.getButton(AlertDialog.BUTTON_POSITIVE).text)
        assertTrue(shadowOf(dialog.window).backgroundDrawable is GradientDrawable)
        dialog.dismiss()
    }

    @Test
    fun versionHelpDialogsAndFacebookLink() {
        val about = openFromLauncher(R.id.btnAbout, AboutActivity::class.java).get()
        assertEquals("Version 28.7", about.findViewById<TextView>(R.id.lblAboutVersion)!!.text)

        about.findViewById<View>(R.id.imgRRHelp)!!.performClick()
        assertHelpDialog("How to play RR", about.getString(R.string.how_to_rr))
        about.findViewById<View>(R.id.lblTradHelp)!!.performClick()
        assertHelpDialog("How to play Traditional", about.getString(R.string.how_to_traditional))

        about.findViewById<View>(R.id.imgFacebook)!!.performClick()
        val link = shadowOf(about).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertEquals("http://facebook.com/sampledeveloper", link.dataString)
    }

    @Test
    fun otherTagsOpenNothing() {
        val about = openFromLauncher(R.id.btnAbout, AboutActivity::class.java).get()
        // Neither a bare help tag nor a null view may open a dialog, so no dialog is created in
        // this test and the latest one stays null.
        about.onClick(View(about).apply { tag = "help" })
        about.onClick(null)
        assertNull(ShadowDialog.getLatestDialog())
    }
}
