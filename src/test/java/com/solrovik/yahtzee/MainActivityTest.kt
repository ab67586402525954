/*
 * Checks that the launcher's Stats, Settings and About buttons each ask to start their own screen.
 */
package com.solrovik.yahtzee

import android.widget.Button
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun launcherButtonsOpenTheThreeScreens() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        mapOf(
            R.id.btnStats to StatsActivity::class.java,
            R.id.btnSettings to SettingsActivity::class.java,
            R.id.btnAbout to AboutActivity::class.java
        ).forEach { (button, screen) ->
            main.findViewById<Button>(button)!!.performClick()
            // nextStartedActivity takes the intent off the shadow's queue, so each pass reads only
            // the intent of its own tap.
            assertEquals(screen.name, shadowOf(main).nextStartedActivity.component!!.className)
        }
    }
}
