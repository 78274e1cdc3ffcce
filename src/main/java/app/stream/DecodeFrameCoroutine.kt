/*
 * Decodes one binary frame and passes it to the socket's handleMessage. Frames for which
 * isAuthenticated() is true are skipped.
 */
package app.stream

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import okio.ByteString
import app.msgpack.decodeFromBytes
import app.msgpack.isAuthenticated

class DecodeFrameCoroutine(
    private val frame: ByteString,
    private val chatSocket: ChatWebSocketClient
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val element = decodeFromBytes(frame.toByteArray())
            if (element.isAuthenticated()) return
            chatSocket.handleMessage(element)
        } catch (e: Exception) {
            // Any failure while decoding or handling is logged with the frame's byte count and
            // swallowed, so the coroutine completes normally.
            Log.e("ChatWebSocket", "Failed to decode msgpack frame (${frame.size} bytes)", e)
        }
    }
}
