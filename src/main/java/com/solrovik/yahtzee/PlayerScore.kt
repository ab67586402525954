package com.solrovik.yahtzee

/**
 * One score category of a [Player], holding its own index in its score array.
 */
class PlayerScore(val index: Int)
