/*
 * Stand-in for the device's camera, microphone and AVC/AAC encoders under Robolectric, where none
 * of them runs: Robolectric's MediaCodec shadow is given encoders that pass each input buffer
 * through (it holds no real codecs), its AudioRecord shadow reads silence at the real rate of
 * 44.1 kHz mono, and a frame source queues camera-sized frames into the broadcast engine's video
 * encoder 30 times a second, as the camera does through the encoder's input surface. The engine's
 * own drain loops and RTMP client then send them.
 */
package camera

import android.media.MediaCodec
import android.media.MediaFormat
import app.broadcast.BroadcastEngine
import kotlin.concurrent.thread
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowMediaCodec

/** Feeds [engine]'s video encoder while it has one, until [stop]. */
class CameraFeed(private val engine: BroadcastEngine) {
    @Volatile private var running = true

    init {
        // Room for AudioReadLoop's 4096-byte reads and for a frame.
        for (type in listOf(MediaFormat.MIMETYPE_VIDEO_AVC, MediaFormat.MIMETYPE_AUDIO_AAC)) {
            ShadowMediaCodec.addEncoder(type, ShadowMediaCodec.CodecConfig(8192, 8192) { input, output -> output.put(input) })
        }
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInByteArray(audioData: ByteArray, offsetInBytes: Int, sizeInBytes: Int, isBlocking: Boolean): Int {
                Thread.sleep(sizeInBytes * 1000L / 88_200)
                return sizeInBytes
            }
        })
        thread(isDaemon = true, name = "camera-stand-in") {
            var frame = 0
            while (running) {
                runCatching {
                    val encoder = engine.videoEncoder ?: return@runCatching
                    val index = encoder.dequeueInputBuffer(10_000)
                    if (index < 0) return@runCatching
                    val pixels = ByteArray(4000) { (it * 31 + frame).toByte() }
                    encoder.getInputBuffer(index)!!.put(pixels)
                    // A key frame every two seconds, as the encoder's I-frame interval asks.
                    encoder.queueInputBuffer(index, 0, pixels.size, System.nanoTime() / 1000, if (frame++ % 60 == 0) MediaCodec.BUFFER_FLAG_KEY_FRAME else 0)
                }
                Thread.sleep(33)
            }
        }
    }

    fun stop() {
        running = false
    }
}
