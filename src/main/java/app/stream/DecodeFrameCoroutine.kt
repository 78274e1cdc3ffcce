package app.stream

import android.util.Log
import app.msgpack.decodeFromBytes
import app.msgpack.isAuthenticated

class DecodeFrameCoroutine(
    private val frame: Z8.m,
    private val chatSocket: ChatWebSocketClient
) {

    suspend operator fun invoke() {
        try {
            val element = decodeFromBytes(frame.q())
            // The authentication reply ends here and is never passed to handleMessage.
            if (element.isAuthenticated()) return
            chatSocket.handleMessage(element)
        } catch (e: Exception) {
            // Failures are logged with the frame's byte count and dropped, never rethrown.
            Log.e("ChatWebSocket", "Failed to decode msgpack frame (${frame.d()} bytes)", e)
        }
    }
}
