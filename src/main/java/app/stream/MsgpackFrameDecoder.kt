/*
 * Handles one binary stream frame by copying it to a byte array, decoding it with the msgpack
 * helper and dropping it when isAuthenticated() is true. Otherwise the socket maps the result to a
 * ChatEvent, and any non-null event is emitted on the socket's outgoing flow. Any exception in
 * these steps is logged under the socket's tag with the frame size, and the frame is discarded.
 */
package app.stream

import android.util.Log
import app.msgpack.decodeFromBytes
import app.msgpack.isAuthenticated
import kotlinx.coroutines.CoroutineScope
import okio.ByteString

internal class MsgpackFrameDecoder(
    private val frame: ByteString,
    private val socket: RealtimeSocket,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val bytes = frame.toByteArray()
            val event = decodeFromBytes(bytes)

            if (event.isAuthenticated()) return

            val chatEvent = socket.handleMessage(event) ?: return
            socket.outgoing.emit(chatEvent)
        } catch (e: Exception) {
            Log.e(socket.tag, "Failed to decode msgpack frame (${frame.size} bytes)", e)
        }
    }
}
