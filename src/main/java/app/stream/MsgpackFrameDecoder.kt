package app.stream

import android.util.Log
import app.files.FrameBuffer

internal suspend fun onMsgpackFrame(frame: FrameBuffer) {
    try {
        val bytes = frame.bytes()
        val event = ChatEvents.decodeFromBytes(bytes)

        // Authentication events stop here and are never emitted.
        if (ChatEvents.isAuthenticated(event)) return

        val chatEvent = handleMessage(event) ?: return
        _outgoing.emit(chatEvent)
    } catch (e: Exception) {
        // A failure drops only this frame and is logged.
        Log.e(TAG, "Failed to decode msgpack frame (${frame.size()} bytes)", e)
    }
}
