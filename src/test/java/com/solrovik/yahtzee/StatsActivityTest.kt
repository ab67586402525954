/*
 * Checks the app's stats screen under Robolectric. Each test stores stats in the default shared
 * preferences as Gson JSON, opens the screen and reads the shown text back through its view
 * binding. The stats must be written before the screen opens, since they are written first and
 * read back from what the screen shows. The figures and overall helpers turn a mode card or the
 * overall block into string lists in a fixed order, which the expected lists follow. The reset
 * test drives the options menu and its confirmation dialog, idling the main looper between steps.
 */
package com.solrovik.yahtzee

import android.os.Looper
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import com.solrovik.yahtzee.databinding.ActivityStats2Binding
import com.solrovik.yahtzee.databinding.CardviewGameStatsBinding
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class StatsActivityTest {
    private val prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())

    /** Stores stats as convertStats does: Gson JSON under the key. */
    private fun store(key: String, stats: Any) = prefs.edit().putString(key, Gson().toJson(stats)).commit()

    private fun storeTwoModes() {
        // The expected card follows from these values: 250 over 3 completed shows an average of
        // 83, 3,723,000 ms shows as 01:02:03, and 3,723,000 ms over 3 shows as 00:20:41.
        store("gamestats0", GameStats.Stats(5, 3, 2, 250, 3_723_000, 2_000_000, 120, 600_000, 40))
        store("gamestats3", GameStats.Stats(2, 1, 1, 90, 60_000, 60_000, 90, 60_000, 90))
        // Dated now so that the screen counts it as today's; 61,000 ms shows as 00:01:01.
        store("dailystats", GameStats.DailyStats(DateTime.now().millis, 4, 61_000))
        store("devicestats", GameStats.DeviceGameStats(1, 2, 3))
    }

    private fun openStats() = openFromLauncher(R.id.btnStats, StatsActivity::class.java).get()

    /**
     * The mode label comes first, then counts, scores and times, in the order the expected lists
     * use.
     */
    private fun CardviewGameStatsBinding.figures() = listOf(
        lblGameMode, txtModeStarted, txtModeCompleted, txtModeFDs, txtScoreTotal, txtScoreHighest, txtScoreAverage,
        txtScoreLowest, txtTimeTotal, txtTimeLongest, txtTimeAverage, txtTimeShortest
    ).map { it.text.toString() }

    private fun StatsActivity.overall(): List<String> {
        val b = binding()
        return listOf(b.txtStartedOverall, b.txtCompletedOverall, b.txtTimeOverall, b.txtGamesToday, b.txtTimeToday,
            b.txtWon, b.txtLost, b.txtDrawn).map { it.text.toString() }
    }

    /** A binding over the screen's own views. */
    private fun StatsActivity.binding() = ActivityStats2Binding.bind(findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))

    /**
     * A card's eleven figures with nothing stored, which follow its mode label.
     */
    private val zeroCard = listOf("0", "0", "0", "0", "0", "0", "0", "00:00:00", "00:00:00", "00:00:00", "00:00:00")
    private val zeroOverall = listOf("0", "0", "00:00:00", "0", "00:00:00", "0", "0", "0")

    @Test
    fun cardsShowEachModesFiguresAndTheOverallSums() {
        storeTwoModes()
        val screen = openStats()
        val stats = screen.binding()
        assertEquals(listOf("Traditional", "5", "3", "2", "250", "120", "83", "40", "01:02:03", "00:33:20", "00:20:41", "00:10:00"),
            stats.traditionalStats.figures())
        assertEquals(listOf("Plus", "2", "1", "1", "90", "90", "90", "90", "00:01:00", "00:01:00", "00:01:00", "00:01:00"),
            stats.plusStats.figures())
        assertEquals(listOf("RR") + zeroCard, stats.rrStats.figures())
        assertEquals(listOf("Sequential") + zeroCard, stats.seqStats.figures())
        // Both modes' overall sums: started is 5+2=7, completed is 3+1=4, and time is
        // 3,723,000+60,000 ms = 01:03:03. Then come today's games and time, and the device's won,
        // lost and drawn.
        assertEquals(listOf("7", "4", "01:03:03", "4", "00:01:01", "1", "2", "3"), screen.overall())
    }

    @Test
    fun nothingStoredShowsZeros() {
        val stats = openStats()
        assertEquals(zeroOverall, stats.overall())
        assertEquals(listOf("Traditional") + zeroCard, stats.binding().traditionalStats.figures())
    }

    @Test
    fun anotherDaysFiguresAreNotToday() {
        store("dailystats", GameStats.DailyStats(DateTime.now().minusDays(1).millis, 4, 61_000))
        // Indices 3 and 4 are games and time today, which stay at zero for a record dated the day
        // before.
        assertEquals(listOf("0", "00:00:00"), openStats().overall().subList(3, 5))
    }

    private fun reset(stats: StatsActivity, answer: Int) {
        shadowOf(stats).clickMenuItem(R.id.action_reset_stats)
        // Idling lets the dialog appear before its button is looked up; the second idle lets the
        // click's work finish before the checks.
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(answer).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun resetClearsAllStatsOnYesOnly() {
        storeTwoModes()
        val stats = openStats()
        val shown = stats.overall()
        reset(stats, AlertDialog.BUTTON_NEGATIVE)
        assertEquals(shown, stats.overall())

        reset(stats, AlertDialog.BUTTON_POSITIVE)
        assertEquals(zeroOverall, stats.overall())
        assertEquals(listOf("Plus") + zeroCard, stats.binding().plusStats.figures())
        // Yes also removes every stored key that contains "stats".
        assertEquals(setOf<String>(), prefs.all.keys.filter { it.contains("stats") }.toSet())
    }
}
