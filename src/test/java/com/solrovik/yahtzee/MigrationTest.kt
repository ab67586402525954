/*
 * Checks how the launcher's onCreate moves an older version's options, stats and scores files from
 * filesDir into shared preferences. Each test writes the old files and starts MainActivity, then
 * reads the results back through getPref, GameStats and the stored high-score JSON. Every old file
 * must be gone afterwards, whether its content could be read or not. A second start must leave
 * alone the values that were changed since the first.
 */
package com.solrovik.yahtzee

import android.content.Context
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MigrationTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val prefs = PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * Returns the file so that the test can check later that it was deleted.
     */
    private fun oldFile(name: String, text: String) = File(context.filesDir, name).apply { writeText(text) }

    /** The old options file, every key that convertPrefs reads, with the old default background colour. */
    private fun oldOptions(layout: String = "2", background: Int = -16502524) = """
        GPGSMulti=true
        BGColorType=1
        ModHintColor=-256
        AskedNewLayout=false
        Layout=$layout
        LeftSecond=3
        ShowHighScores=true
        Volume=7
        ModBGColor=$background
        OtherIP=192.168.1.20
        RecommendedScore=1
        PlayerOne=false
        ModNormalColor=-1
        Sound=true
        UnassignedScore=-16777216
        BGSecond=4
        LeftFirst=5
        Login=false
        LockedScore=-65536
        ShowPlusMinus=true
        GameMode=2
        UI=1
        BottomSecond=6
        PlayerName=Ann
        ManualNet=false
        OldLB=false
        SelectedDieColor=-16711936
        AssignedScore=-7829368
        BottomColorType=0
        RollSnd=1
        LeftColorType=0
        ModLockedColor=-65536
        Verion=27.5
        UseSystemFont=0
        BGFirst=8
        ShowHints=true
        NoAds=false
        RightColorType=0
        LocalNet=true
        ModBestScoreColor=-16776961
        Language=en
        BottomFirst=9
        Rated=false
        RightSecond=10
        RightFirst=11
        ModGameScoreColor=-12345
        ModSelectedColor=-23456
        DieColor=-34567
    """.trimIndent()

    /** The old stats file: overall, traditional, RR, plus, today, sequential. */
    private fun oldStats(rr: String = "4,2,1,150,120000,80000,90,40000,60") = listOf(
        "9,5,300000", "5,3,2,250,3723000,2000000,120,600000,40", rr, "2,1,1,90,60000,60000,90,60000,90",
        "${DateTime.now().millis},4,61000", "1,1,0,70,30000,30000,70,30000,70"
    ).joinToString("\n")

    /** The old scores file: mode 0 has two scores in slots 0 and 2, mode 1 one; the rest are empty. */
    private fun oldScores(mode1Date: String = "12/31/2019") = (0 until 4).flatMap { mode ->
        (0 until 10).flatMap { slot ->
            val score = when ("$mode/$slot") { "0/0" -> 310; "0/2" -> 250; "1/0" -> 199; else -> 0 }
            // Mode 1 takes the date under test, and the other modes get 01/01 to 01/09/2020 by
            // slot, with slot 9 wrapping to 01/01 because 9 % 9 + 1 = 1.
            val date = if (mode == 1) mode1Date else "01/0${slot % 9 + 1}/2020"
            listOf("${mode}Score$slot=$score", "${mode}Name$slot=P$mode$slot", "${mode}Date$slot=$date")
        }
    }.joinToString("\n")

    /**
     * Each of the mode's stored scores becomes a line of date, name, score and game time, and a
     * missing key gives null. Moved scores have no game time, so their lines end in null.
     */
    private fun scores(mode: Int): List<String>? = prefs.getString("highscores$mode", null)?.let { json ->
        Gson().fromJson(json, Array<HighScore>::class.java).map {
            "${SimpleDateFormat("MM/dd/yyyy", Locale.US).format(it.date)} ${it.name} ${it.score} ${it.gameTime}"
        }
    }

    @Test
    fun oneStartMovesEveryOldFileIntoPreferences() {
        val files = listOf(oldFile("Options2.dat", oldOptions()), oldFile("stats.dat", oldStats()),
            oldFile("HighScoresNew.dat", oldScores()))
        Robolectric.buildActivity(MainActivity::class.java).setup()

        assertEquals(7, getPref(context, "pref_volume", 0))
        assertEquals(true, getPref(context, "pref_localnet", false))
        assertEquals("Ann", getPref(context, "pref_playername", ""))
        assertEquals(-34567, getPref(context, "pref_diecolor", 0))
        // The file holds the old default background, so the current main_background colour is
        // stored in its place.
        assertEquals(context.getColor(R.color.main_background), getPref(context, "pref_bgcolor", 0))

        val stats = openFromLauncher(R.id.btnStats, StatsActivity::class.java).get()
        assertEquals("250", stats.findViewById<android.view.View>(R.id.traditionalStats)!!
            .findViewById<android.widget.TextView>(R.id.txtScoreTotal)!!.text)
        // The file's lines are overall, traditional, RR, plus, today and sequential, while the
        // modes run Traditional, RR, Sequential, Plus. So a total of 70 at index 2 and 90 at index
        // 3 shows that the lines were remapped. The 4 is today's games played.
        assertEquals(listOf(250, 150, 70, 90, 4), (0 until 4).map { GameStats(context).loadGameStats(it).totalScore } +
            GameStats(context).dailyStats.gamesPlayed)

        // Only slots whose score is non-zero are kept, in slot order, so slots 0 and 2 remain with
        // the dates 01/01 and 01/03.
        assertEquals(listOf("01/01/2020 P00 310 null", "01/03/2020 P02 250 null"), scores(0))
        assertEquals(listOf("12/31/2019 P10 199 null"), scores(1))
        // Mode 3 has only zero scores, so its key holds an empty list rather than being absent.
        assertEquals(listOf<String>(), scores(3))
        files.forEach { assertFalse(it.exists()) }

        // After the files are gone, a new start must neither overwrite this later value nor add
        // the scores a second time.
        savePref(context, "pref_volume", 3)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertEquals(3, getPref(context, "pref_volume", 0))
        assertEquals(2, scores(0)!!.size)
    }

    @Test
    fun aBadValueKeepsWhatWasSavedBeforeItAndTheFileIsDeletedAllTheSame() {
        // Each file has one unreadable value: a Layout that is not a number, an RR line whose
        // third field is not a number, and a mode 1 date in another format.
        val files = listOf(oldFile("Options2.dat", oldOptions(layout = "wide")),
            oldFile("stats.dat", oldStats(rr = "4,2,x")), oldFile("HighScoresNew.dat", oldScores(mode1Date = "2019-12-31")))
        Robolectric.buildActivity(MainActivity::class.java).setup()

        // ModHintColor comes before Layout in the file and is saved, while Layout and Volume,
        // which follows it, stay unset.
        assertEquals(-256, getPref(context, "pref_modhintcolor", 0))
        assertEquals(-1, getPref(context, "pref_layout", -1))
        assertEquals(-1, getPref(context, "pref_volume", -1))
        // The overall and traditional lines come before the bad RR line and are stored, and RR is
        // not.
        assertEquals(listOf(true, true, false), listOf("overallstats", "gamestats0", "gamestats1").map { prefs.contains(it) })
        assertEquals(2, scores(0)!!.size)
        // Mode 0's scores are stored, and mode 1, which has the bad date, has no key at all.
        assertNull(scores(1))
        files.forEach { assertFalse(it.exists()) }
    }

    @Test
    fun aBackgroundColourOtherThanTheOldDefaultIsKept() {
        // Any colour other than the old default is stored as it is.
        oldFile("Options2.dat", oldOptions(background = -12345678))
        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertEquals(-12345678, getPref(context, "pref_bgcolor", 0))
    }
}
