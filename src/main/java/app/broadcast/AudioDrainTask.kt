/*
 * Pulls encoded audio from the engine's audio encoder and sends each output buffer as an RTMP
 * audio message on the engine's shared output stream. drain loops until the given scope is no
 * longer active. It polls with a 10 ms timeout and suspends briefly when no output is ready.
 * Writes lock the stream object, which the video drain also locks, so messages from the two tracks
 * are not interleaved mid-message.
 */
package app.broadcast

import android.media.MediaCodec
import android.util.Log
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class AudioDrainTask(private val engine: BroadcastEngine) {

    suspend fun drain(coroutineScope: CoroutineScope) {
        // With no encoder created yet, drain returns at once and sends nothing.
        val encoder = engine.audioEncoder ?: return
        val info = MediaCodec.BufferInfo()

        while (coroutineScope.isActive) {
            // The timeout is in microseconds, so 10 ms becomes 10000.
            val idx = encoder.dequeueOutputBuffer(info, TimeUnit.MILLISECONDS.toMicros(10L))
            if (idx >= 0) {
                val buf = encoder.getOutputBuffer(idx)
                if (buf != null && info.size > 0) {
                    // The bytes are copied out because the buffer goes back to the codec below.
                    val data = ByteArray(info.size)
                    buf.get(data)
                    try {
                        val out = engine.outputStream
                        if (out != null) {
                            // FLV audio tag header: AAC, then sequence header (the codec's config) or raw frame
                            val isConfig = (info.flags and MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0
                            val payload = byteArrayOf(0xAF.toByte(), if (isConfig) 0 else 1) + data
                            synchronized(out) {
                                // The video drain passes 6 and 9 in these positions; 8 matches the
                                // RTMP audio message type.
                                BroadcastEngine.writeChunkedMessage(out, 4, payload, 8)
                                out.flush()
                            }
                            // sentBytes counts the payload, including the two-byte tag header, but
                            // not chunk headers added by writeChunkedMessage.
                            engine.sentBytes += payload.size.toLong()
                        }
                    } catch (e: Exception) {
                        // A failed write skips only this frame; unlike video, it does not touch
                        // droppedFrameCount.
                        Log.w("BroadcastEngine", "Dropped audio frame: ${e.message}")
                    }
                }
                // Every dequeued buffer is released, even after a failed write, so the codec can
                // reuse it.
                encoder.releaseOutputBuffer(idx, false)
            } else if (idx == MediaCodec.INFO_TRY_AGAIN_LATER) {
                // Other negative codes, such as a format change, loop again without waiting.
                delay(1L)
            }
        }
    }
}
