/*
 * Stand-in for the RTMP ingest server the app's broadcast publishes to, which can't be had here:
 * a plain server socket on this machine's loopback address. It speaks the RTMP handshake (C0/C1/C2
 * against S0/S1/S2), reads chunked messages, answers connect, createStream and publish, and counts
 * the audio and video messages each published stream key sends. The back-end stand-in starts it
 * beside itself and names it in create-live-stream's RTMP URL.
 */
package rtmp

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.OutputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.util.concurrent.ConcurrentHashMap
import kotlin.concurrent.thread

class RtmpServer {
    /** What one published stream sent: audio and video messages and their bytes. */
    class Received {
        @Volatile var audio = 0
        @Volatile var video = 0
        @Volatile var bytes = 0L
    }

    /** Stream key to what was received under it, from its publish on. */
    val published = ConcurrentHashMap<String, Received>()
    private val open = ConcurrentHashMap.newKeySet<Socket>()
    private var listener: ServerSocket? = null
    val port get() = listener?.localPort ?: 0

    /** Listens on a free loopback port, one thread per connection. */
    fun start() {
        val server = ServerSocket(0, 50, InetAddress.getLoopbackAddress()).also { listener = it }
        thread(isDaemon = true, name = "rtmp-stand-in") {
            while (true) {
                val socket = runCatching { server.accept() }.getOrNull() ?: break
                open += socket
                thread(isDaemon = true) { runCatching { socket.use(::serve) }; open -= socket }
            }
        }
    }

    fun stop() {
        listener?.close()
        open.forEach { runCatching { it.close() } }
    }

    /** A chunk stream's last header and the message being put together on it. */
    private class ChunkStream(var length: Int = 0, var type: Int = 0, var streamId: Int = 0, var extended: Boolean = false) {
        val body = ByteArrayOutputStream()
    }

    private fun serve(socket: Socket) {
        val input = DataInputStream(BufferedInputStream(socket.getInputStream()))
        val out = BufferedOutputStream(socket.getOutputStream())
        // Handshake: C0 (version 3) and C1 in; S0, S1 and S2 (C1 echoed) out; C2 in.
        if (input.read() != 3) return
        val c1 = ByteArray(1536).also(input::readFully)
        out.write(3)
        out.write(ByteArray(1536))
        out.write(c1)
        out.flush()
        input.readFully(ByteArray(1536))
        val streams = HashMap<Int, ChunkStream>()
        var chunkSize = 128
        var key: String? = null
        while (true) {
            val first = input.read().takeIf { it >= 0 } ?: break
            val format = first shr 6
            val csid = when (first and 63) { 0 -> input.read() + 64; 1 -> input.read() + 64 + input.read() * 256; else -> first and 63 }
            val cs = streams.getOrPut(csid) { ChunkStream() }
            if (format < 3) {
                val timestamp = u24(input)
                if (format < 2) { cs.length = u24(input); cs.type = input.read() }
                if (format == 0) cs.streamId = Integer.reverseBytes(input.readInt())
                cs.extended = timestamp == 0xFFFFFF
            }
            if (cs.extended) input.readInt()
            val part = ByteArray(minOf(chunkSize, cs.length - cs.body.size())).also(input::readFully)
            cs.body.write(part)
            if (cs.body.size() < cs.length) continue
            val message = cs.body.toByteArray().also { cs.body.reset() }
            when (cs.type) {
                1 -> chunkSize = DataInputStream(ByteArrayInputStream(message)).readInt()
                8, 9 -> published[key ?: continue]?.run { if (cs.type == 8) audio++ else video++; bytes += message.size }
                20 -> {
                    val values = DataInputStream(ByteArrayInputStream(message)).let { d -> buildList { while (d.available() > 0) add(amf(d)) } }
                    val transaction = values.getOrNull(1)
                    when (values.firstOrNull()) {
                        "connect" -> {
                            send(out, 2, 5, 0, int(2_500_000))
                            send(out, 2, 6, 0, int(2_500_000) + 2.toByte())
                            send(out, 3, 20, 0, amf("_result", transaction, mapOf("fmsVer" to "FMS/3,0,1,123", "capabilities" to 31.0),
                                status("NetConnection.Connect.Success", "Connected.")))
                        }
                        "createStream" -> send(out, 3, 20, 0, amf("_result", transaction, null, 1.0))
                        "publish" -> {
                            key = values.getOrNull(3) as? String ?: continue
                            published.putIfAbsent(key!!, Received())
                            println("[rtmp] publishing ${values.getOrNull(3)}")
                            send(out, 5, 20, cs.streamId, amf("onStatus", 0.0, null, status("NetStream.Publish.Start", "Publishing.")))
                        }
                    }
                }
            }
        }
        key?.let { println("[rtmp] $it ended: ${published[it]?.video} video and ${published[it]?.audio} audio messages") }
    }

    private fun u24(d: DataInputStream) = (d.read() shl 16) or (d.read() shl 8) or d.read()
    private fun int(value: Int) = ByteArrayOutputStream().also { DataOutputStream(it).writeInt(value) }.toByteArray()
    private fun status(code: String, description: String) = mapOf("level" to "status", "code" to code, "description" to description)

    /** Sends one message with a full header on chunk stream [csid], in 128-byte chunks. */
    private fun send(out: OutputStream, csid: Int, type: Int, streamId: Int, data: ByteArray) {
        out.write(byteArrayOf(csid.toByte(), 0, 0, 0, (data.size shr 16).toByte(), (data.size shr 8).toByte(), data.size.toByte(), type.toByte()))
        out.write(byteArrayOf(streamId.toByte(), (streamId shr 8).toByte(), (streamId shr 16).toByte(), (streamId shr 24).toByte()))
        for (offset in data.indices step 128) {
            if (offset > 0) out.write(0xC0 or csid)
            out.write(data, offset, minOf(128, data.size - offset))
        }
        out.flush()
    }

    /** Reads one AMF0 value: number, boolean, string, object or ECMA array as a map; null otherwise. */
    private fun amf(d: DataInputStream): Any? = when (d.read()) {
        0 -> d.readDouble()
        1 -> d.read() != 0
        2 -> d.readUTF()
        3 -> properties(d)
        8 -> { d.readInt(); properties(d) }
        else -> null
    }

    private fun properties(d: DataInputStream): Map<String, Any?> = buildMap {
        while (true) {
            val name = d.readUTF()
            if (name.isEmpty()) { d.read(); break }
            put(name, amf(d))
        }
    }

    /** Writes [values] as AMF0: numbers, strings, maps as objects, anything else as null. */
    private fun amf(vararg values: Any?): ByteArray {
        val bytes = ByteArrayOutputStream()
        val d = DataOutputStream(bytes)
        fun put(value: Any?) {
            when (value) {
                is Double -> { d.write(0); d.writeDouble(value) }
                is String -> { d.write(2); d.writeUTF(value) }
                is Map<*, *> -> { d.write(3); value.forEach { (k, v) -> d.writeUTF(k as String); put(v) }; d.writeShort(0); d.write(9) }
                else -> d.write(5)
            }
        }
        values.forEach(::put)
        return bytes.toByteArray()
    }
}
