/*
 * Drives NetService from the launcher's local-network button, with the test playing the other
 * device over loopback. UDP datagrams of the form fivedice:<time> to port 13130 announce a device,
 * and a TCP link on port 13131 carries lines that end in a newline. An earlier announced time
 * makes the service connect as player 2, and a later one makes it serve as player 1. Every socket
 * a test opens goes into openSockets, and freePorts destroys the service and closes them, so that
 * the fixed ports can be bound again by the next test.
 */
package com.solrovik.yahtzee

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.widget.Button
import android.widget.TextView
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.net.SocketTimeoutException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController

/**
 * The test plays the other device over 127.0.0.1, inside the test JVM's own network namespace
 * (tools/netns/bin/java). The ports are fixed, so each test frees them before the next starts.
 */
@RunWith(RobolectricTestRunner::class)
class NetServiceTest {
    private val loopback = InetAddress.getByName("127.0.0.1")
    private lateinit var main: MainActivity
    private lateinit var service: ServiceController<NetService>
    /**
     * These sockets are closed in freePorts whether or not the test passed.
     */
    private val openSockets = mutableListOf<AutoCloseable>()

    /** Taps the launcher's button; Android's part, creating, binding and starting the service, is done here. */
    private fun startFromLauncher() {
        val app = RuntimeEnvironment.getApplication()
        service = Robolectric.buildService(NetService::class.java).create()
        val intent = Intent(app, NetService::class.java)
        // Robolectric binds nothing by itself. This hands the binder of the service built above to
        // MainActivity's bindService, so that its ServiceConnection receives the LocalBinder.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, NetService::class.java), service.get().onBind(intent))
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<Button>(R.id.btnLocalNet)!!.performClick()
        // Runs the posted onServiceConnected, which makes the launcher the listener and asks for
        // the service to start.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(NetService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        // onStartCommand is run by hand here, because the start request is only queued on the
        // shadow application.
        service.startCommand(0, 1)
    }

    private fun announce(message: String) = DatagramSocket().use {
        // message.length counts characters, so it matches the byte count only for ASCII text such
        // as these announcements.
        it.send(DatagramPacket(message.toByteArray(), message.length, loopback, 13130))
    }

    private fun shown(id: Int): String {
        shadowOf(Looper.getMainLooper()).idle()
        return main.findViewById<TextView>(id)!!.text.toString()
    }

    /** Waits up to ten seconds for the launcher to show [text]. */
    private fun assertShown(id: Int, text: String) {
        // 100 polls 100 ms apart give the ten seconds, and each poll idles the main looper so that
        // runOnUiThread updates have been applied before the text is read.
        for (i in 0 until 100) if (shown(id) == text) return else Thread.sleep(100)
        assertEquals(text, shown(id))
    }

    /**
     * The ten-second read timeout makes a missing line fail the test instead of hanging it.
     */
    private fun reader(socket: Socket) = BufferedReader(InputStreamReader(socket.apply { soTimeout = 10_000 }.getInputStream()))

    /** Whether ports 13130 and 13131 can both be bound again within three seconds. */
    private fun portsFree(): Boolean {
        for (i in 0 until 30) {
            try {
                DatagramSocket(13130).close()
                ServerSocket(13131).close()
                return true
            } catch (e: java.net.BindException) {
                Thread.sleep(100)
            }
        }
        return false
    }

    /** Whether the service listens on [port], as the kernel's socket tables show, without binding it here. */
    private fun listening(port: Int): Boolean {
        // Both the IPv4 and the IPv6 tables are read, since a listening socket may show in either
        // one, and drop(1) skips each header row.
        val rows = listOf("tcp", "tcp6").flatMap { File("/proc/net/$it").readLines().drop(1) }
        // Columns: sl, local address, remote address, state (0A: listening).
        return rows.map { it.trim().split(Regex("\\s+")) }.any { it[1].endsWith(":%04X".format(port)) && it[3] == "0A" }
    }

    @After
    fun freePorts() {
        // The service is destroyed before the test's sockets are closed and the ports are polled,
        // so the next test starts with 13130 and 13131 free.
        service.destroy()
        openSockets.forEach { it.close() }
        portsFree()
    }

    /**
     * Announces an earlier device until the service connects to it. The time has 13 digits, as a
     * real one does: the service reads its whole buffer, so a shorter datagram would keep the tail
     * of its own longer broadcast.
     */
    private fun acceptAfterAnnouncing(otherDevice: ServerSocket): Socket {
        // Each accept waits 100 ms, set in otherDevice, so 100 rounds allow about ten seconds of
        // announcing.
        for (i in 0 until 100) {
            announce("fivedice:1000000000000")
            try {
                return otherDevice.accept().also { openSockets.add(it) }
            } catch (e: SocketTimeoutException) {
            }
        }
        throw AssertionError("NetService did not connect")
    }

    /**
     * The short accept timeout lets callers announce again between waits.
     */
    private fun otherDevice() = ServerSocket(13131).apply { soTimeout = 100 }.also { openSockets.add(it) }

    @Test
    fun joinsAnEarlierDeviceAsPlayerTwoAndShowsItsMessages() {
        val otherDevice = otherDevice()
        startFromLauncher()
        val link = acceptAfterAnnouncing(otherDevice)

        // An earlier device makes the service player 2, which connects and sends ready:2 before
        // anything else.
        assertEquals("ready:2", reader(link).readLine())
        assertShown(R.id.txtNetPlayer, "You are player 2")
        link.getOutputStream().write("ready:1\n".toByteArray())
        assertShown(R.id.txtNetMessage, "ready:1")
        // The non-ASCII text checks that received lines are decoded as UTF-8.
        link.getOutputStream().write("Sí, Jón\n".toByteArray(Charsets.UTF_8))
        assertShown(R.id.txtNetMessage, "Sí, Jón")
    }

    @Test
    fun servesALaterDeviceAsPlayerOne() {
        startFromLauncher()
        var link: Socket? = null
        for (i in 0 until 100) {
            // Long.MAX_VALUE / 2 is later than any real time in milliseconds, so the service
            // serves on 13131 and the test connects as the client.
            announce("fivedice:${Long.MAX_VALUE / 2}")
            // The connection is refused until the service listens, so the loop retries every 100
            // ms.
            link = try { Socket(loopback, 13131) } catch (e: java.net.ConnectException) { Thread.sleep(100); null }
            if (link != null) break
        }
        openSockets.add(link!!)

        assertEquals("ready:1", reader(link).readLine())
        assertShown(R.id.txtNetPlayer, "You are player 1")
    }

    @Test
    fun ignoresDatagramsThatAreNotAnAnnouncementAndListensOn() {
        val otherDevice = otherDevice()
        startFromLauncher()
        repeat(15) {
            // Plain text, a time that is not a number, an extra field and a wrong prefix must all
            // be ignored, and each round waits 100 ms in accept to show that no connection came.
            listOf("hello", "fivedice:soon", "fivedice:1:2", "otherdice:1").forEach { announce(it) }
            assertNull(try { otherDevice.accept() } catch (e: SocketTimeoutException) { null })
        }
        // With no link, sendReadyMsg never ran, so the player text is still empty.
        assertEquals("", shown(R.id.txtNetPlayer))
        // The service must still answer a valid announcement after the bad ones.
        acceptAfterAnnouncing(otherDevice)
    }

    @Test
    fun sendsMessagesInOrderAndClosesTheLinkWhenTheOtherDeviceLeaves() {
        val otherDevice = otherDevice()
        startFromLauncher()
        val link = acceptAfterAnnouncing(otherDevice)
        val lines = reader(link)
        assertEquals("ready:2", lines.readLine())

        val moves = (1..100).map { "move:$it" }
        moves.forEach { service.get().sendMsg(it) }
        // Reading 100 messages back one by one shows that separate sendMsg calls arrive in the
        // order they were made.
        assertEquals(moves, List(moves.size) { lines.readLine() })

        link.shutdownOutput()
        // Shutting the test's output ends the service's input. The service must then send this one
        // line and close, because readLines returns only at the end of the stream.
        assertEquals(listOf("Other player died"), lines.readLines())
    }

    @Test
    fun destroyWhileServingFreesThePortsAndThreads() {
        startFromLauncher()
        // Announces a later time until the kernel tables show 13131 listening, which is checked
        // without binding the port here.
        for (i in 0 until 100) if (!listening(13131)) { announce("fivedice:${Long.MAX_VALUE / 2}"); Thread.sleep(100) }
        assertTrue(listening(13131))
        service.destroy()

        assertTrue(portsFree())
        // Service threads are found by the NetService name prefix, and up to five seconds are
        // allowed for them to end.
        val threads = { Thread.getAllStackTraces().keys.map { it.name }.filter { it.startsWith("NetService") } }
        for (i in 0 until 50) if (threads().isNotEmpty()) Thread.sleep(100)
        assertEquals(listOf<String>(), threads())
    }
}
