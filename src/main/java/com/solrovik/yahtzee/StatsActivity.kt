/*
 * Shows the saved game statistics: today's games and play time, figures for each of four game
 * modes, totals summed across those modes, and the device's won, lost and drawn counts. It also
 * lets the user wipe them all. onCreate must inflate the binding and create GameStats before
 * displayStats runs, since both lateinit fields are read there. The reset menu item opens a
 * confirmation dialog. Its yes button clears the stats, redraws every field from the now-empty
 * store and reports RESULT_OK to the caller. All durations are stored in milliseconds and shown as
 * hh:mm:ss by convertMS.
 */
package com.solrovik.yahtzee

import android.content.DialogInterface
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import androidx.appcompat.app.AlertDialog

import com.solrovik.yahtzee.databinding.ActivityStats2Binding
import com.solrovik.yahtzee.databinding.CardviewGameStatsBinding

import org.joda.time.Period

class StatsActivity : BaseActivity() {

  private lateinit var gameStats: GameStats
  private lateinit var binding: ActivityStats2Binding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setTitle(getString(R.string.game_stats))

    binding = ActivityStats2Binding.inflate(layoutInflater)
    setContentView(binding.root)

    gameStats = GameStats(this)

    displayStats()
  }

  override fun onCreateOptionsMenu(menu: Menu): Boolean {

    menuInflater.inflate(R.menu.stats, menu)
    return true
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {

    val handled: Boolean

    // Only the reset item is handled here; any other item goes to the superclass and its result is
    // returned.
    if (item.itemId == R.id.action_reset_stats) {
      confirmStatsReset()
      handled = true
    } else
      handled = super.onOptionsItemSelected(item)

    return handled
  }

  private fun calcOverallStats() {

    // Mode indices 0 to 3 match the loop in displayStats, so the overall figures are the sum of
    // the four cards.
    val lastTraditionalStats = gameStats.loadGameStats(0)
    val lastRRStats = gameStats.loadGameStats(1)
    val lastSequentialStats = gameStats.loadGameStats(2)
    val lastPlusStats = gameStats.loadGameStats(3)

    val startedOverall = lastTraditionalStats.gamesStarted + lastRRStats.gamesStarted +
        lastSequentialStats.gamesStarted + lastPlusStats.gamesStarted
    val completedOverall = lastTraditionalStats.gamesCompleted + lastRRStats.gamesCompleted +
        lastSequentialStats.gamesCompleted + lastPlusStats.gamesCompleted
    val totalTime = lastTraditionalStats.totalTime + lastRRStats.totalTime +
        lastSequentialStats.totalTime + lastPlusStats.totalTime

    binding.txtStartedOverall.text = startedOverall.toString()
    binding.txtCompletedOverall.text = completedOverall.toString()
    binding.txtTimeOverall.text = convertMS(totalTime)
  }

  private fun displayStats() {

    val todayStats = gameStats.dailyStats
    binding.txtGamesToday.text = todayStats.gamesPlayed.toString()
    binding.txtTimeToday.text = convertMS(todayStats.timeToday)

    // The index picks both the card binding and the modes entry for its label; the else branch
    // cannot be reached for 0 until 4.
    for (gameMode in 0 until 4) {

      val incStats: CardviewGameStatsBinding = when (gameMode) {
        0 -> binding.traditionalStats
        1 -> binding.rrStats
        2 -> binding.seqStats
        3 -> binding.plusStats
        else -> binding.traditionalStats
      }

      incStats.lblGameMode.text = getString(R.string.stats_mode, modes[gameMode])
      calcOverallStats()

      val lastGameStats = gameStats.loadGameStats(gameMode)

      incStats.txtModeStarted.text = lastGameStats.gamesStarted.toString()
      incStats.txtModeCompleted.text = lastGameStats.gamesCompleted.toString()
      incStats.txtModeFDs.text = lastGameStats.total5Dices.toString()
      incStats.txtScoreTotal.text = lastGameStats.totalScore.toString()
      incStats.txtScoreHighest.text = lastGameStats.highScore.toString()
      // Integer division truncates, so 500 points over 3 completed games shows 166. The guard
      // avoids dividing by zero when no game was completed.
      incStats.txtScoreAverage.text =
        if (lastGameStats.totalScore != 0 && lastGameStats.gamesCompleted != 0)
          (lastGameStats.totalScore / lastGameStats.gamesCompleted).toString()
        else
          "0"
      incStats.txtScoreLowest.text = lastGameStats.lowScore.toString()
      incStats.txtTimeTotal.text = convertMS(lastGameStats.totalTime)
      incStats.txtTimeLongest.text = convertMS(lastGameStats.longestGame)
      // The time is split over completed games, not started ones. For example, 3,600,000 ms over 4
      // games gives 900,000 ms, shown as 00:15:00.
      incStats.txtTimeAverage.text =
        if (lastGameStats.totalTime != 0L && lastGameStats.gamesCompleted != 0)
          convertMS(lastGameStats.totalTime / lastGameStats.gamesCompleted)
        else
          "00:00:00"
      incStats.txtTimeShortest.text = convertMS(lastGameStats.shortestGame)
    }

    val deviceStats: GameStats.DeviceGameStats = gameStats.deviceStats
    binding.txtWon.text = deviceStats.gamesWon.toString()
    binding.txtLost.text = deviceStats.gamesLost.toString()
    binding.txtDrawn.text = deviceStats.gamesDrawn.toString()
  }

  private fun confirmStatsReset() {
    val dialog = AlertDialog.Builder(this)
      .setTitle(R.string.clear_stats)
      .setMessage(getString(R.string.confirm_reset))
      .setPositiveButton(R.string.yes) { _: DialogInterface?, _: Int ->
        gameStats.clearAllStats()
        displayStats()
        // The launching screen gets RESULT_OK with the same intent, which signals that the stats
        // were cleared.
        setResult(RESULT_OK, intent)
      }
      .setNegativeButton(R.string.no, null)
      .create()

    setRoundedDialog(dialog)
    dialog.show()
  }

  private fun convertMS( millis: Long ): String {

    // A zero duration returns early in the same format as the average fallback above.
    if ( millis == 0L )
      return "00:00:00"

    // A Joda Period built from a millisecond duration fills only the time fields, so hours are not
    // folded into days. For example, 3,723,000 ms becomes 1 h 2 m 3 s and is shown as 01:02:03.
    // Leftover milliseconds are dropped.
    val period = Period( millis )

    val hours = period.getHours()
    val minutes = period.getMinutes()
    val seconds = period.getSeconds()

    // %02d only sets a minimum width, so 100 or more hours still prints in full.
    val trueHours = String.format("%02d", hours );
    val trueMinutes = String.format("%02d", minutes );
    val trueSeconds = String.format("%02d", seconds );

    return "$trueHours:$trueMinutes:$trueSeconds"
  }

}
