package com.solrovik.yahtzee

import android.content.Context
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import java.util.Date

/**
 * One high score. [gameTime], the game's length in milliseconds, is null for scores that came
 * from the old scores file, which did not keep it.
 */
class HighScore(val date: Date, val name: String, val score: Int, val gameTime: Long?)

/**
 * Stores one mode's high scores as a JSON list in the default shared preferences under
 * highscores<mode>, replacing the mode's earlier list.
 */
fun saveScores(scores: List<HighScore>, context: Context, mode: Int) =
    PreferenceManager.getDefaultSharedPreferences(context).edit().putString("highscores$mode", Gson().toJson(scores)).apply()
