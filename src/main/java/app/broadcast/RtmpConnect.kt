/*
 * Opens the TCP connection for an RTMP URL, stores the socket and a buffered output stream on the
 * engine, then runs the handshake on the IO dispatcher.
 */
package app.broadcast

import java.net.Socket
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RtmpConnect(
    private val url: String,
    private val engine: BroadcastEngine
) {
    suspend fun connect() {
        val pattern = Regex("rtmp://([^:/]+)(?::(\\d+))?/(.+)")
        val groups = pattern.matchEntire(url)
            ?: throw IllegalArgumentException("Invalid RTMP URL: $url")
        val host = groups.groupValues[1]
        val portStr = groups.groupValues[2]
        val port = Integer.parseInt(if (portStr.length == 0) "1935" else portStr)
        engine.socket = Socket(host, port).apply {
            tcpNoDelay = true
            sendBufferSize = 262144
        }
        // The stream must be set before the handshake, which reads engine.outputStream.
        engine.outputStream = engine.socket!!.getOutputStream().buffered(131072)
        withContext(Dispatchers.IO) { RtmpHandshake(engine).handshake() }
    }
}
