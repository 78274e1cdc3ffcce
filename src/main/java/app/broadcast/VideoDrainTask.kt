package app.broadcast

import android.media.MediaCodec
import android.util.Log
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class VideoDrainTask(private val engine: BroadcastEngine) {

    suspend fun drain(coroutineScope: CoroutineScope) {
        val encoder = engine.videoEncoder ?: return
        val info = MediaCodec.BufferInfo()

        while (coroutineScope.isActive) {
            val idx = encoder.dequeueOutputBuffer(info, TimeUnit.MILLISECONDS.toMicros(10L))
            if (idx >= 0) {
                val buf = encoder.getOutputBuffer(idx)
                if (buf != null && info.size > 0) {
                    val data = ByteArray(info.size)
                    buf.get(data)
                    try {
                        val out = engine.outputStream
                        if (out != null) {
                            // FLV video tag header: key or inter frame, AVC NALU, zero composition time
                            val frameType = if ((info.flags and MediaCodec.BUFFER_FLAG_KEY_FRAME) != 0) 0x17 else 0x27
                            // A 1000-byte frame becomes a 1005-byte payload: 1 type byte, 4 header
                            // bytes, then the data.
                            var payload = byteArrayOf(frameType.toByte())
                            payload = payload + byteArrayOf(1, 0, 0, 0)
                            payload = payload + data
                            // Shares the stream with the audio drain; locking keeps each payload
                            // contiguous.
                            synchronized(out) {
                                BroadcastEngine.writeChunkedMessage(out, 6, payload, 9)
                                out.flush()
                            }
                            engine.sentBytes += payload.size.toLong()
                        }
                    } catch (e: Exception) {
                        // Counts failed writes; StatsReporter reports this as framesDropped.
                        engine.videoFrameCount++
                        if (engine.mutableState.value == BroadcastState.STREAMING) {
                            Log.w("BroadcastEngine", "Dropped video frame: ${e.message}")
                        }
                    }
                    // Counts every non-empty video buffer, sent or dropped; StatsReporter derives
                    // fps from this.
                    engine.audioFrameCount++
                }
                // Released even after a failed write, so the encoder does not run out of buffers.
                encoder.releaseOutputBuffer(idx, false)
            } else if (idx == -1) {
                delay(1L)
            }
        }
    }
}
