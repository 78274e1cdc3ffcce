/*
 * Performs the plain RTMP handshake over the engine's socket, then sends AMF0 connect and publish
 * commands. The client writes C0 and C1, reads S0 and S1, echoes S1 as C2, and reads S2 before
 * building any command. RtmpConnect must already have set socket and outputStream. If rtmpUrl or
 * streamKey is null, it returns after the handshake without sending commands.
 */
package app.broadcast

import java.nio.ByteBuffer

class RtmpHandshake(private val engine: BroadcastEngine) {

    suspend fun handshake() {
        val socket = engine.socket ?: return
        val input = socket.getInputStream()
        val output = engine.outputStream ?: return

        // C0 is the protocol version byte 3.
        output.write(0x03)
        val indexedWindow = ByteArray(1536)
        // C1 is a 4-byte big-endian seconds timestamp, four zero bytes, then 1528 random bytes.
        val timestamp = (System.currentTimeMillis() / 1000).toInt()
        indexedWindow[0] = (timestamp shr 24).toByte()
        indexedWindow[1] = (timestamp shr 16).toByte()
        indexedWindow[2] = (timestamp shr 8).toByte()
        indexedWindow[3] = timestamp.toByte()
        for (i in 8..1535) {
            indexedWindow[i] = (Math.random() * 256).toInt().toByte()
        }
        output.write(indexedWindow)
        output.flush()

        val s0 = input.read()
        if (s0 != 0x03) {
            throw Exception("RTMP handshake: unexpected S0=$s0")
        }
        val s1 = ByteArray(1536)
        var off = 0
        // read may return fewer bytes than asked, so this loops until all 1536 arrive; -1 means
        // the peer closed.
        while (off < 1536) {
            val n = input.read(s1, off, 1536 - off)
            if (n < 0) throw Exception("RTMP handshake: connection closed during S1")
            off += n
        }
        // C2 echoes S1 unchanged.
        output.write(s1)
        output.flush()

        // S2 is read only to consume it; its contents are not checked.
        val s2 = ByteArray(1536)
        off = 0
        while (off < 1536) {
            val n = input.read(s2, off, 1536 - off)
            if (n < 0) throw Exception("RTMP handshake: connection closed during S2")
            off += n
        }

        val out = engine.outputStream ?: return

        val url = engine.rtmpUrl ?: return
        val streamKey = engine.streamKey ?: return
        val baseUrl = url.substringAfter("rtmp://", url)
        val appPath = baseUrl.substringAfter("/", baseUrl)
        val cmd = ByteBuffer.allocate(4096)
        // AMF0 string marker 0x02, then the command name.
        cmd.put(0x02)
        BroadcastEngine.writeString("connect", cmd)
        // Number marker 0x00 with transaction id 1.
        cmd.put(0x00)
        cmd.putDouble(1.0)
        // 0x03 opens the command object; its keys are a 16-bit length plus UTF-8 bytes, with no
        // type marker.
        cmd.put(0x03)
        cmd.putShort("app".toByteArray(Charsets.UTF_8).size.toShort())
        cmd.put("app".toByteArray(Charsets.UTF_8))
        cmd.put(0x02)
        BroadcastEngine.writeString(appPath, cmd)
        cmd.putShort("tcUrl".toByteArray(Charsets.UTF_8).size.toShort())
        cmd.put("tcUrl".toByteArray(Charsets.UTF_8))
        cmd.put(0x02)
        BroadcastEngine.writeString(url, cmd)
        cmd.putShort("fpad".toByteArray(Charsets.UTF_8).size.toShort())
        cmd.put("fpad".toByteArray(Charsets.UTF_8))
        // fpad is an AMF0 boolean (0x01) with value false.
        cmd.put(0x01)
        cmd.put(0x00)
        BroadcastEngine.writeStringAndDouble(cmd, "capabilities", 15.0)
        BroadcastEngine.writeStringAndDouble(cmd, "audioCodecs", 3575.0)
        BroadcastEngine.writeStringAndDouble(cmd, "videoCodecs", 252.0)
        // 0x00 0x00 0x09 ends the object.
        cmd.put(0x00)
        cmd.put(0x00)
        cmd.put(0x09)
        // Only bytes 0 to position() are copied, not the whole 4096-byte buffer.
        val connectData = ByteArray(cmd.position())
        cmd.flip()
        cmd.get(connectData)
        BroadcastEngine.writeChunkedMessage(out, 3, connectData)

        val cmd2 = ByteBuffer.allocate(1024)
        cmd2.put(0x02)
        BroadcastEngine.writeString("publish", cmd2)
        cmd2.put(0x00)
        // Transaction id 0, then 0x05, the AMF0 null, for the command object.
        cmd2.putDouble(0.0)
        cmd2.put(0x05)
        cmd2.put(0x02)
        // The publish name is the stream key, and the publish type is live.
        BroadcastEngine.writeString(streamKey, cmd2)
        cmd2.put(0x02)
        BroadcastEngine.writeString("live", cmd2)
        val publishData = ByteArray(cmd2.position())
        cmd2.flip()
        cmd2.get(publishData)
        BroadcastEngine.writeChunkedMessage(out, 8, publishData)
        // One flush pushes both commands out of the buffered stream.
        out.flush()
    }
}
