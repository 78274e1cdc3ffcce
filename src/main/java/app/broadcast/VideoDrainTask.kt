/*
 * Drains H.264 output from the engine's video encoder and sends each buffer as an RTMP video
 * message with an FLV AVC tag header. Codec config output in Annex B start-code form becomes an
 * AVC decoder configuration record. Other frames have their start codes replaced by 4-byte
 * lengths, and both conversions split the buffer with nalUnits. Writes lock the shared output
 * stream as the audio drain does, and the frame, drop and byte counters updated here feed
 * StatsReporter.
 */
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
                            // FLV video tag header: sequence header, key or inter frame, zero composition time
                            val isConfig = (info.flags and MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0
                            // 0x17 is a key frame with AVC codec id 7, and 0x27 an inter frame;
                            // config output is tagged as key.
                            val frameType = if (isConfig || (info.flags and MediaCodec.BUFFER_FLAG_KEY_FRAME) != 0) 0x17 else 0x27
                            var payload = byteArrayOf(frameType.toByte())
                            // The first byte is the AVC packet type: 0 for a sequence header, 1
                            // for a NALU.
                            payload = payload + if (isConfig) byteArrayOf(0, 0, 0, 0) else byteArrayOf(1, 0, 0, 0)
                            payload = payload + if (isConfig) avcConfigRecord(data) else lengthPrefixed(data)
                            synchronized(out) {
                                // Chunk stream 6 with message type 9, the RTMP video type.
                                BroadcastEngine.writeChunkedMessage(out, 6, payload, 9)
                                out.flush()
                            }
                            engine.sentBytes += payload.size.toLong()
                        }
                    } catch (e: Exception) {
                        // Drops are always counted but only logged while streaming.
                        engine.droppedFrameCount++
                        if (engine.mutableState.value == BroadcastState.STREAMING) {
                            Log.w("BroadcastEngine", "Dropped video frame: ${e.message}")
                        }
                    }
                    // This counts even failed writes, so fps reflects encoder output rather than
                    // delivered frames.
                    engine.videoFrameCount++
                }
                encoder.releaseOutputBuffer(idx, false)
            } else if (idx == MediaCodec.INFO_TRY_AGAIN_LATER) {
                delay(1L)
            }
        }
    }

    private fun avcConfigRecord(annexB: ByteArray): ByteArray {
        val nals = nalUnits(annexB)
        // The NAL type is the low 5 bits of the first byte, 7 for SPS and 8 for PPS; first throws
        // if either is absent.
        val sps = nals.first { (it[0].toInt() and 0x1F) == 7 }
        val pps = nals.first { (it[0].toInt() and 0x1F) == 8 }
        // Version 1, then profile, compatibility and level from SPS bytes 1 to 3. 0xFF declares
        // 4-byte lengths and 0xE1 one SPS, each parameter set following a 16-bit size.
        return byteArrayOf(1, sps[1], sps[2], sps[3], 0xFF.toByte(), 0xE1.toByte(),
            (sps.size shr 8).toByte(), sps.size.toByte()) + sps +
            byteArrayOf(1, (pps.size shr 8).toByte(), pps.size.toByte()) + pps
    }

    // The sequence header declares 4-byte NAL lengths, so each frame's start codes become lengths.
    private fun lengthPrefixed(annexB: ByteArray): ByteArray {
        val nals = nalUnits(annexB)
        // If no start code is found, the buffer is sent unchanged.
        if (nals.isEmpty()) return annexB
        val out = java.io.ByteArrayOutputStream(annexB.size + 4 * nals.size)
        for (n in nals) {
            // Big-endian length; write(Int) keeps only the low byte, so 300 becomes 00 00 01 2C.
            out.write(n.size ushr 24); out.write(n.size ushr 16); out.write(n.size ushr 8); out.write(n.size)
            out.write(n)
        }
        return out.toByteArray()
    }

    private fun nalUnits(annexB: ByteArray): List<ByteArray> {
        val nals = mutableListOf<ByteArray>()
        var start = -1
        var i = 0
        // The scan runs to size inclusive so the last NAL is closed at the buffer end.
        while (i <= annexB.size) {
            // Only 3-byte codes match; for a 4-byte 00 00 00 01, the extra zero is trimmed from
            // the previous NAL below.
            val atCode = i + 2 < annexB.size && annexB[i] == 0.toByte() &&
                annexB[i + 1] == 0.toByte() && annexB[i + 2] == 1.toByte()
            if (atCode || i == annexB.size) {
                if (start >= 0) {
                    var end = i
                    // For 67 AA 00 00 00 01, a code is matched at the second zero, so end backs
                    // over the first zero and the NAL is 67 AA; empty NALs are skipped.
                    while (end > start && annexB[end - 1] == 0.toByte()) end--
                    if (end > start) nals.add(annexB.copyOfRange(start, end))
                }
                if (atCode) {
                    start = i + 3
                    i += 3
                    continue
                }
            }
            i++
        }
        return nals
    }
}
