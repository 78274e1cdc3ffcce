/*
 * Decodes one binary frame with the msgpack decoder and passes the result to the service's
 * handleMessage. Any exception is logged with the frame size and swallowed, so a bad frame does
 * not fail the calling coroutine.
 */
package app.stream

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import app.msgpack.decodeFromBytes
import app.stream.SocialStreamClient.Companion.handleMessage
import okio.ByteString

class MessageFrameDecoder(
    private val frame: ByteString,
    private val service: SocialStreamClient,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val msg = decodeFromBytes(frame.toByteArray())
            service.handleMessage(msg)
        } catch (e: Exception) {
            Log.e("UnifiedSocialStream", "Failed to decode msgpack frame (${frame.size} bytes)", e)
        }
    }
}
