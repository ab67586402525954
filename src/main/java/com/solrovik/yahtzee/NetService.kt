package com.solrovik.yahtzee

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.Handler
import android.os.HandlerThread
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.os.Process
import android.util.Log
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStream
import java.io.Reader
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.Inet4Address
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.NetworkInterface
import java.net.ServerSocket
import java.net.Socket
import java.net.SocketAddress
import java.net.SocketTimeoutException
import java.nio.charset.Charset
import java.util.Collections
import kotlin.concurrent.thread
import org.joda.time.DateTime

/**
 * Helper to main activity to manage client/server communication
 * Running as a service on its own thread to avoid issues with normal activities.
 */
class NetService : Service() {

    var netServiceListener: NetServiceListener? = null
    private val broadCastAddrs = getBroadcastAddrs()
    private val broadCastSocket = DatagramSocket()
    private var clientHandler: ClientHandler? = null
    private var clientSocket: Socket? = null
    private var foundServer = false
    var killUDPThread = false
    private var serverIP = ""
    private var serverSocket: ServerSocket? = null
    private var serverSocketAddress: SocketAddress? = null
    private var thisPlayer = 0
    // One thread sends every message, so they go out in the order sendMsg is called.
    private val sendThread = HandlerThread("NetServiceSend").apply { start() }
    private val sendHandler = Handler(sendThread.looper)


    /**
     * A binder used to deliver this service to the main and other activities
     */
    inner class LocalBinder : Binder() {
        fun getService(): NetService = this@NetService
    }

    // Handler that receives messages from the thread
    private inner class ServiceHandler(looper: Looper) : Handler(looper) {

        /**
         * Starts pinging the network once a second, first looking for servers to
         * connect to, then creating a server if it can't find an active one
         */
        override fun handleMessage(msg: Message) {
            try {
                startBroadcasting()
            } catch (e: InterruptedException) {
                // Restores the interrupt flag so code further up the thread can still see it.
                Thread.currentThread().interrupt()
            }
        }
    }

    private var serviceLooper: Looper? = null
    private var serviceHandler: ServiceHandler? = null
    private var serviceId = 0

    /**
     * Creates the HandlerThread to remain alive and handle UDP communications
     */
    override fun onCreate() {
        // Start up the thread running the service.  Note that we create a
        // separate thread because the service normally runs in the process's
        // main thread, which we don't want to block.  We also make it
        // background priority so CPU-intensive work will not disrupt UI.
        HandlerThread("NetServiceThread", Process.THREAD_PRIORITY_BACKGROUND).apply {
            start()

            // Get the HandlerThread's Looper and use it for our Handler
            serviceLooper = looper
            serviceHandler = ServiceHandler(looper)
        }
    }

    /**
     * Calls the thread to init things, then returns [START_STICKY]
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The message carries no data; receiving it is the signal to start discovery on the
        // background looper.
        serviceHandler?.obtainMessage()?.also { msg ->
            serviceId = startId
            serviceHandler?.sendMessage(msg)
        }

        // If we get killed, after returning from here, restart
        return START_STICKY
    }

    override fun onBind(intent: Intent): IBinder = binder

    /**
     * Binder link between the main and network threads
     */
    private val binder = LocalBinder()

    /**
     * onDestroy - set the flag to kill the network thread, close the sockets and end the threads
     */
    override fun onDestroy() {
        killUDPThread = true
        clientHandler?.shutdown()
        serverSocket?.close()
        serviceLooper?.quit()
        sendThread.quitSafely()
        Log.d("NETSERVICE", "onDestroy")
    }

    /**
     * Creates the list of broadcast addresses of the active, non-loopback interfaces
     */
    fun getBroadcastAddrs(): List<InetAddress> {
        // A set, so interfaces that share a broadcast address yield it only once.
        val addressList = mutableSetOf<InetAddress>()
        val interfaces = NetworkInterface.getNetworkInterfaces()
        for (i in interfaces) {
            if (!i.isUp || i.isLoopback) {
                continue
            }
            i.interfaceAddresses.forEach { a ->
                a.address.hostAddress?.let { Log.d("IA", it) }
                // Addresses without a broadcast, such as IPv6 ones, cannot be used for discovery.
                if (a.broadcast == null)
                    return@forEach

                a.broadcast.let {
                    Log.d("BC", it.toString())
                    addressList.add(a.broadcast)
                }
            }
        }
        return addressList.toList()
    }

    /**
     * Pings the network once per second for up to a minute, until a peer has been found
     */
    private fun startBroadcasting() {
        if (broadCastAddrs.isNotEmpty()) {
            val startTime = DateTime.now().millis
            Thread(UDPThread()).start()
            try {
                // Stops after 60 seconds, or sooner once UDPThread sets foundServer after settling
                // on a role.
                while (DateTime.now().millis < startTime + 60000 && !foundServer) {
                    // Only the first broadcast address is used, even when several interfaces are
                    // up.
                    sendUDPMessage(broadCastAddrs[0], "fivedice:$startTime")
                    Thread.sleep(1000)
                }
                broadCastSocket.close()
            } catch (e: Exception) {
                Log.d("(BROADCAST) Exception", e.localizedMessage!!)
                broadCastSocket.close()
            }
        }
    }

    /**
     * Sends a UDP packet through the network
     * @param broadcastAddress host IP address
     * @param message String to broadcast to the network
     */
    private fun sendUDPMessage(broadcastAddress: InetAddress, message: String) {
        // Must match the port UDPThread listens on, or peers never hear each other.
        val PORT = 13130
        val sendData = message.toByteArray()

        val packet = DatagramPacket(
                sendData,
                sendData.count(),
                broadcastAddress,
                PORT)
        broadCastSocket.send(packet)
    }

    /**
     * Connects to a remote server
     */
    private fun connectToServer() {
        clientSocket = Socket()
        // Blocks up to 10 seconds; the server side listens on 13131.
        clientSocket!!.connect(serverSocketAddress, 10000)
        thread {
            // The client is always player 2.
            thisPlayer = 2
            clientHandler = ClientHandler(clientSocket!!, thisPlayer)
            clientHandler?.run()
        }
    }

    /**
     * Accepts the other client on the ServerSocket that UDPThread bound before its reply
     */
    private fun createServerSocket() {
        // Blocks the calling UDP thread until one peer connects; only one client is accepted.
        clientSocket = serverSocket!!.accept()
        thread {
            // The server is always player 1.
            thisPlayer = 1
            clientHandler = ClientHandler(clientSocket!!, thisPlayer)
            clientHandler?.run()
        }
    }

    private fun getMyIPAddress(): String {
        // Returns "" when no interfaces exist, so no sender is then filtered as this device.
        val interfaces = Collections.list(NetworkInterface.getNetworkInterfaces() ?: return "")
        for (networkInterface in interfaces) {
            val addrs = Collections.list(networkInterface.inetAddresses ?: continue)
            for (addr in addrs) {
                if (!addr.isLoopbackAddress && addr is Inet4Address) {
                    return addr.hostAddress!!
                }
            }
        }
        return ""
    }

    /**
     * Sends a message to the other player on the sending thread
     * @param msg the String to send
     */
    fun sendMsg(msg: String) {
        sendHandler.post {
            // Does nothing until a connection exists, so messages sent earlier are dropped.
            if (clientSocket == null || clientSocket!!.isClosed)
                return@post
            try {
                clientHandler?.write(msg)
            } catch (e: IOException) {
                Log.d("SENDMSG", e.toString())
            }
        }
    }

    /**
     * Inner Class to listen on UDP port 13130 for other players' broadcasts and
     * decide whether to connect to them or to act as the server
     */
    inner class UDPThread : Runnable {
        override fun run() {
            val receiveSocket = DatagramSocket(null as SocketAddress?)
            receiveSocket.reuseAddress = true
            receiveSocket.bind(InetSocketAddress(13130))
            // receive gives up after a second, so the kill flag and the time limit are checked.
            receiveSocket.soTimeout = 1000
            val buffer = ByteArray(128)
            val packet = DatagramPacket(buffer, buffer.size)
            val startTime = DateTime.now().millis
            val myIP = getMyIPAddress()


            try {
                while (DateTime.now().millis < startTime + 60000 && !receiveSocket.isClosed) {
                    if (killUDPThread) {
                        receiveSocket.close()
                        broadCastSocket.close()
                        return
                    }
                    try {
                        receiveSocket.receive(packet)
                    } catch (e: SocketTimeoutException) {
                        continue
                    }
                    val ipAddr = packet.address.hostAddress!!
                    // Broadcasts reach this device's own listener too; skipping its own address
                    // stops it pairing with itself.
                    if (ipAddr == myIP) {
                        continue
                    }
                    // packet.data is the whole 128-byte buffer; trimming every char up to ' '
                    // strips the trailing zero bytes past the text.
                    val msg = String(packet.data).trim { it <= ' ' }.split(":")
                    if (msg.size != 2 || msg[0] != "fivedice") {
                        continue
                    }
                    // Packets with a non-numeric timestamp are ignored.
                    val peerTime = msg[1].toLongOrNull() ?: continue
                    // The earlier start time wins the server role. Example: if this device started
                    // at 1000 and hears 900, it connects as client; if it hears 1100, it serves.
                    // Equal times match neither branch, so listening goes on.
                    when {
                        peerTime < startTime -> {
                            // Replies with its own time so the peer reaches the opposite decision
                            // even if it missed earlier broadcasts.
                            sendUDPMessage(broadCastAddrs[0], "fivedice:$startTime")
                            broadCastSocket.close()
                            foundServer = true
                            serverIP = ipAddr
                            serverSocketAddress = InetSocketAddress(serverIP, 13131)
                            receiveSocket.close()
                            connectToServer()
                        }
                        peerTime > startTime -> {
                            // Binds 13131 before replying, so the peer that connects on hearing
                            // the reply finds it listening; createServerSocket then blocks in accept.
                            serverSocket = ServerSocket(13131)
                            sendUDPMessage(broadCastAddrs[0], "fivedice:$startTime")
                            broadCastSocket.close()
                            foundServer = true
                            receiveSocket.close()
                            createServerSocket()
                        }
                    }
                }
            } catch (i: IOException) {
                Log.d("(UDPTHREAD) IOException", i.localizedMessage!!)
                receiveSocket.close()
            } finally {
                receiveSocket.close()
            }
        }
    }

    /**
     * Manages reading, writing, and receiving ready messages
     */
    inner class ClientHandler(private val client: Socket, private val playerNumber: Int) {
        private val reader: Reader = InputStreamReader(client.getInputStream(), Charset.defaultCharset())
        private val writer: OutputStream = client.getOutputStream()
        private var msg = ""
        private var running = false

        /**
         * Runs until shut down, waiting for data to be received
         */
        fun run() {
            running = true
            netServiceListener?.sendReadyMsg(playerNumber)
            while (running) {
                try {
                    val c = reader.read()
                    if (c == -1) {
                        // The other side closed the connection.
                        shutdown()
                        continue
                    }
                    // Chars are decoded in the charset that write encodes with; '\n' ends a
                    // message and is not included in it.
                    when (val char = c.toChar()) {
                        '\n' -> {
                            netServiceListener?.onMsgReceived(msg)
                            msg = ""
                        }
                        else -> msg += char
                    }
                } catch (e: Exception) {
                    Log.d("CLIENTHANDLER", e.localizedMessage!!)
                    shutdown()
                }
            }
        }

        /**
         * takes in a string to send on this stream
         */
        fun write(message: String) {
            // The newline frames the message for the reader loop on the other side.
            val m = message + '\n'
            writer.write(m.toByteArray(Charset.defaultCharset()))
        }

        /**
         * Kills this socket connection with a goodbye message
         */
        fun shutdown() {
            running = false
            // The goodbye goes out on the sending thread, and the socket closes there after it.
            sendMsg("Other player died")
            sendHandler.post { client.close() }
            serverSocket?.close()
        }
    }
}
