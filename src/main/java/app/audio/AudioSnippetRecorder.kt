package app.audio

import android.os.SystemClock
import app.storage.StorageRequest
import app.webrtc.ClientSession
import io.livekit.android.util.LKLog
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import kotlin.math.min
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import livekit.org.webrtc.AudioTrackSink

/**
 * Collects raw PCM audio data from a WebRTC audio track for a limited
 * duration, then uploads the collected bytes to a list of recipients.
 */
class AudioSnippetRecorder(
    maxDuration: Duration = DEFAULT_DURATION
) : AudioTrackSink {

    companion object {
        val DEFAULT_DURATION = 10.seconds
    }

    private val lock = Any()
    private val buffer by lazy { ByteArrayOutputStream() }
    private val chunk = ByteArray(1024)
    private var startTime = -1L
    private var bitsPerSample = 16
    private var sampleRate = 48000
    private var channels = 1
    private var recording = true

    private val maxDuration = maxDuration.inWholeMilliseconds

    suspend fun uploadAudio(
        session: ClientSession,
        trackId: String?,
        participantIdentities: List<String>,
        roomName: String,
    ) {
        if (participantIdentities.isEmpty()) {
            return
        }
        // copy the collected PCM bytes
        val wavBytes = buffer.toByteArray()
        // Snippets of 1024 bytes or fewer are skipped; at 48 kHz, 16-bit mono that is 512 frames,
        // about 10.7 ms.
        if (wavBytes.size <= 1024) {
            LKLog.i { "Collected audio data is too short" }
            return
        }

        // upload to server
        val localParticipant = session.localParticipant
        val blob = localParticipant.storage.store(
            StorageRequest(
                roomName,
                mapOf(
                    "sampleRate" to sampleRate.toString(),
                    "channels" to channels.toString(),
                    "trackId" to (trackId ?: ""),
                ),
                participantIdentities,
                wavBytes.size.toLong(),
            )
        )
        // The blob is always closed: with null after a full write, or with the exception's message
        // if writing fails.
        try {
            // write the bytes
            blob.writeBytes(wavBytes).getOrThrow()
            blob.close(null)
        } catch (e: Exception) {
            // close the upload with the failure reason
            blob.close(e.localizedMessage)
            throw e
        }

        // done
        val frames = wavBytes.size / (channels * bitsPerSample / 8)
        LKLog.i {
            "Audio snippet of $frames frames uploaded to ${participantIdentities.size} recipients (${participantIdentities.joinToString(",")})"
        }
    }

    fun stopRecording() = synchronized(lock) {
        if (recording) {
            buffer.toByteArray()
        }
        recording = false
    }

    override fun onData(
        audioData: ByteBuffer,
        bitsPerSample: Int,
        sampleRate: Int,
        numberOfChannels: Int,
        numberOfFrames: Int,
        absoluteCaptureTimestampMs: Long
    ) {
        if (!recording) return

        // The clock starts at the first delivered callback, not at construction, so silence before
        // audio arrives does not use up the time limit.
        if (startTime == -1L) {
            startTime = SystemClock.elapsedRealtime()
        }
        this.bitsPerSample = bitsPerSample
        this.sampleRate = sampleRate
        this.channels = numberOfChannels

        // Past the limit (10000 ms by default), data is dropped, though the format fields above
        // still take the latest values.
        if (SystemClock.elapsedRealtime() - startTime > maxDuration) {
            return
        }

        // Rewinding sets the position to 0, so the copy starts at the beginning whatever position
        // the buffer was handed over with.
        audioData.rewind()

        // We need to copy the data immediately as the buffer can be reused
        // Using a ByteArrayOutputStream or similar to hold the full duration
        // However, ByteArrayOutputStream will grow. For 10s at 48kHz 16bit mono is ~960KB.
        // It's fine for memory.

        synchronized(lock) {
            if (audioData.hasArray()) {
                buffer.write(
                    audioData.array(),
                    audioData.arrayOffset(),
                    audioData.remaining()
                )
            } else {
                val chunk = chunk
                // The shared chunk is reused on every call, which is one reason this copy stays
                // inside the lock.
                while (audioData.hasRemaining()) {
                    val toRead = min(chunk.size, audioData.remaining())
                    audioData[chunk, 0, toRead]
                    buffer.write(chunk, 0, toRead)
                }
            }
        }
    }
}
