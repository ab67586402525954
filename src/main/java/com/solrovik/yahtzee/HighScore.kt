package com.solrovik.yahtzee

import java.util.Date

/**
 * One high score. [gameTime], the game's length in milliseconds, is null for scores that came
 * from the old scores file, which did not keep it.
 */
class HighScore(val date: Date, val name: String, val score: Int, val gameTime: Long?)
