package com.solrovik.yahtzee

/**
 * What NetService tells its listener; both calls come on network threads.
 */
interface NetServiceListener {
    /** The link is up and this device is player [playerNumber] (1 serves, 2 connects). */
    fun sendReadyMsg(playerNumber: Int)

    /** One line that the other device sent, without its newline. */
    fun onMsgReceived(msg: String)
}
