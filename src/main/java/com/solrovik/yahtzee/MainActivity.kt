package com.solrovik.yahtzee

import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.widget.Button
import android.widget.TextView

/**
 * The launcher. It moves an older version's data into preferences, opens the Stats, Settings and
 * About screens, and starts the local-network game, whose player number and messages it shows as
 * NetService's listener.
 */
class MainActivity : BaseActivity(), NetServiceListener {
    private var netService: NetService? = null
    private var netBound = false

    private val netConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            netService = (service as NetService.LocalBinder).getService()
            netService?.netServiceListener = this@MainActivity
            // Discovery begins in onStartCommand, once this screen is the listener.
            startService(Intent(this@MainActivity, NetService::class.java))
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            netService = null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        // Each does nothing once its old file is gone.
        convertPrefs(this)
        convertStats(this)
        convertScores(this)

        findViewById<Button>(R.id.btnStats)!!.setOnClickListener { startActivity(Intent(this, StatsActivity::class.java)) }
        findViewById<Button>(R.id.btnSettings)!!.setOnClickListener { startActivity(Intent(this, SettingsActivity::class.java)) }
        findViewById<Button>(R.id.btnAbout)!!.setOnClickListener { startActivity(Intent(this, AboutActivity::class.java)) }
        findViewById<Button>(R.id.btnLocalNet)!!.setOnClickListener {
            netBound = bindService(Intent(this, NetService::class.java), netConnection, BIND_AUTO_CREATE)
        }
    }

    override fun onDestroy() {
        if (netBound) unbindService(netConnection)
        super.onDestroy()
    }

    override fun sendReadyMsg(playerNumber: Int) {
        runOnUiThread { findViewById<TextView>(R.id.txtNetPlayer)!!.text = getString(R.string.net_player, playerNumber) }
        netService?.sendMsg("ready:$playerNumber")
    }

    override fun onMsgReceived(msg: String) {
        runOnUiThread { findViewById<TextView>(R.id.txtNetMessage)!!.text = msg }
    }
}
