package com.solrovik.yahtzee

import android.content.Context
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import org.joda.time.DateTime
import org.joda.time.LocalDate

/**
 * The game modes' names, in the order of their stats keys (gamestats0 to gamestats3) and of the
 * Stats screen's cards.
 */
val modes = arrayOf("Traditional", "RR", "Sequential", "Plus")

/**
 * Reads the game stats that are kept as JSON in the default shared preferences: one [Stats] per
 * mode under gamestats<mode>, the [OverallStats], the [DailyStats] and the [DeviceGameStats] under
 * keys of their own. Times are in milliseconds.
 */
class GameStats(context: Context) {

    /** One mode's figures, in the order in which the old stats file and the constructor give them. */
    class Stats(
        val gamesStarted: Int, val gamesCompleted: Int, val total5Dices: Int, val totalScore: Int,
        val totalTime: Long, val longestGame: Long, val highScore: Int, val shortestGame: Long, val lowScore: Long
    )

    class OverallStats(val gamesStarted: Int, val gamesCompleted: Int, val totalTime: Long)

    /** The figures of the day that [day], a time in milliseconds, falls on. */
    class DailyStats(val day: Long, val gamesPlayed: Int, val timeToday: Long)

    /** Games against the device. */
    class DeviceGameStats(val gamesWon: Int, val gamesLost: Int, val gamesDrawn: Int)

    private val prefs = PreferenceManager.getDefaultSharedPreferences(context)

    private fun <T> load(key: String, type: Class<T>): T? = prefs.getString(key, null)?.let { Gson().fromJson(it, type) }

    /** The mode's stats, or all zeros when none are stored. */
    fun loadGameStats(mode: Int) = load("gamestats$mode", Stats::class.java) ?: Stats(0, 0, 0, 0, 0, 0, 0, 0, 0)

    /** Today's figures; stored figures of another day count as none. */
    val dailyStats: DailyStats
        get() = load("dailystats", DailyStats::class.java)?.takeIf { LocalDate(it.day) == LocalDate.now() }
            ?: DailyStats(DateTime.now().millis, 0, 0)

    val deviceStats: DeviceGameStats
        get() = load("devicestats", DeviceGameStats::class.java) ?: DeviceGameStats(0, 0, 0)

    fun clearAllStats() {
        val editor = prefs.edit()
        (listOf("overallstats", "dailystats", "devicestats") + modes.indices.map { "gamestats$it" }).forEach { editor.remove(it) }
        editor.apply()
    }
}
