package com.solrovik.yahtzee

/**
 * Open class containing all players scores and information
 */
open class Player {
    var playerNum = 0
    var leftTotal = 0
    var rightTotal = 0
    var leftBonus = 0
    var rightBonus = 0
    var totalScore = 0
    var fdCount = 0
    var rollsLeft = 0
    /**
     * Both score arrays are indexed from 0, each PlayerScore holding its own index.
     */
    var categoryIndex = 0


    /**
     * Designed to allow easy access to categories using indexes
     * See [PlayerScore]
     */
    var leftScores = arrayOf(
            PlayerScore(0),
            PlayerScore(1),
            PlayerScore(2),
            PlayerScore(3),
            PlayerScore(4),
            PlayerScore(5)
    )

    /**
     * See [PlayerScore]
     */
    val rightScores = arrayOf(
            PlayerScore(0),
            PlayerScore(1),
            PlayerScore(2),
            PlayerScore(3),
            PlayerScore(4),
            PlayerScore(5),
            PlayerScore(6)
    )
}
