package app.broadcast

import android.annotation.SuppressLint
import android.content.Context
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaFormat
import android.media.MediaRecorder
import android.util.Size
import android.view.Surface
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.core.resolutionselector.ResolutionSelector
import androidx.camera.core.resolutionselector.ResolutionStrategy
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import java.io.OutputStream
import java.net.Socket
import java.nio.ByteBuffer
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Camera (CameraX) and microphone broadcast over the project's RTMP client: RtmpConnect opens the
 * socket and publishes, AudioReadLoop feeds PCM into the AAC encoder, AudioDrainTask and
 * VideoDrainTask write the encoded frames to [outputStream], StatsReporter fills [stats] once a
 * second.
 */
class BroadcastEngine {

    internal val mutableState = MutableStateFlow(BroadcastState.IDLE)
    val state: StateFlow<BroadcastState> = mutableState.asStateFlow()

    internal val mutableStats = MutableStateFlow(BroadcastStats())
    val stats: StateFlow<BroadcastStats> = mutableStats.asStateFlow()

    private val mutableErrorMessage = MutableStateFlow<String?>(null)
    val errorMessage: StateFlow<String?> = mutableErrorMessage.asStateFlow()

    var settings: BroadcastConfig = BroadcastConfig.defaultConfig
        private set
    var rtmpUrl: String? = null
    var streamKey: String? = null

    /** Read when the preview is bound; flipping it and calling startPreview again switches camera. */
    var frontCamera = false
    var cameraController: ProcessCameraProvider? = null

    var socket: Socket? = null
    var outputStream: OutputStream? = null
    @JvmField var audioRecord: AudioRecord? = null
    @JvmField var audioEncoder: MediaCodec? = null
    var videoEncoder: MediaCodec? = null
    /** The video encoder's input; while set, the camera is bound to it as well as to the preview. */
    private var encoderSurface: Surface? = null

    var sentBytes = 0L
    var droppedFrameCount = 0
    var videoFrameCount = 0
    var lastReportedFrameCount = 0
    var startTimeMillis = 0L
    var lastUpdateTimeMillis = 0L

    private var streamJob = SupervisorJob()

    fun setSettings(config: BroadcastConfig) {
        settings = config
    }

    fun setConnectionInfo(rtmpUrl: String, streamKey: String) {
        this.rtmpUrl = rtmpUrl
        this.streamKey = streamKey
    }

    /**
     * Binds the camera to [previewView] (and, while live, to the encoder). Failures, such as no
     * camera, land in [errorMessage].
     */
    fun startPreview(context: Context, lifecycleOwner: LifecycleOwner, previewView: PreviewView) {
        val future = runCatching { ProcessCameraProvider.getInstance(context) }.getOrElse { mutableErrorMessage.value = it.message; return }
        val executor = ContextCompat.getMainExecutor(context)
        future.addListener({
            runCatching {
                val provider = future.get()
                val preview = Preview.Builder().build().also { it.setSurfaceProvider(previewView.surfaceProvider) }
                val encoderFeed = encoderSurface?.let { surface ->
                    val size = ResolutionStrategy(Size(settings.videoWidth, settings.videoHeight), ResolutionStrategy.FALLBACK_RULE_CLOSEST_LOWER_THEN_HIGHER)
                    Preview.Builder().setResolutionSelector(ResolutionSelector.Builder().setResolutionStrategy(size).build()).build()
                        .also { it.setSurfaceProvider { request -> request.provideSurface(surface, executor) {} } }
                }
                val selector = if (frontCamera) CameraSelector.DEFAULT_FRONT_CAMERA else CameraSelector.DEFAULT_BACK_CAMERA
                provider.unbindAll()
                provider.bindToLifecycle(lifecycleOwner, selector, *listOfNotNull(preview, encoderFeed).toTypedArray())
                cameraController = provider
            }.onFailure { mutableErrorMessage.value = it.message }
        }, executor)
    }

    /**
     * Connects and publishes to [rtmpUrl] with [streamKey], starts the encoders, the microphone and
     * the camera, then the send loops. On failure everything opened is released and the state
     * returns to IDLE.
     */
    @SuppressLint("MissingPermission")
    suspend fun startStream(context: Context, lifecycleOwner: LifecycleOwner, previewView: PreviewView): Result<Unit> = runCatching {
        mutableErrorMessage.value = null
        mutableState.value = BroadcastState.CONNECTING
        val url = rtmpUrl ?: throw IllegalStateException("No RTMP URL")
        // The socket is opened here too, so all of it runs on the IO dispatcher.
        withContext(Dispatchers.IO) { RtmpConnect(url, this@BroadcastEngine).connect() }
        val config = settings
        videoEncoder = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_VIDEO_AVC).apply {
            val format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, config.videoWidth, config.videoHeight)
            format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface)
            format.setInteger(MediaFormat.KEY_BIT_RATE, config.videoBitrate)
            format.setInteger(MediaFormat.KEY_FRAME_RATE, config.videoFps)
            format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 2)
            configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
            encoderSurface = createInputSurface()
        }
        audioEncoder = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_AUDIO_AAC).apply {
            val format = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, 44100, 1)
            format.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC)
            format.setInteger(MediaFormat.KEY_BIT_RATE, config.audioBitrate)
            configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
        }
        val minBuffer = AudioRecord.getMinBufferSize(44100, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT)
        audioRecord = AudioRecord(MediaRecorder.AudioSource.MIC, 44100, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, maxOf(minBuffer, 4096))
        videoEncoder!!.start()
        audioEncoder!!.start()
        startPreview(context, lifecycleOwner, previewView)

        sentBytes = 0L
        droppedFrameCount = 0
        videoFrameCount = 0
        lastReportedFrameCount = 0
        startTimeMillis = System.currentTimeMillis()
        lastUpdateTimeMillis = startTimeMillis
        val scope = CoroutineScope(Dispatchers.IO + streamJob + CoroutineExceptionHandler { _, e -> mutableErrorMessage.value = e.message })
        @Suppress("UNCHECKED_CAST")
        scope.launch(block = AudioReadLoop(this, null) as suspend CoroutineScope.() -> Unit)
        scope.launch { AudioDrainTask(this@BroadcastEngine).drain(this) }
        scope.launch { VideoDrainTask(this@BroadcastEngine).drain(this) }
        scope.launch { StatsReporter(this@BroadcastEngine).report(this) }
        mutableState.value = BroadcastState.STREAMING
    }.onFailure {
        releaseResources()
        mutableErrorMessage.value = it.message
        mutableState.value = BroadcastState.IDLE
    }

    /**
     * Stops the send loops, then, once they have finished, the microphone, the encoders and the
     * socket. The camera stays bound to the preview; the caller unbinds [cameraController].
     */
    fun releaseResources() {
        val recorder = audioRecord
        val encoders = listOfNotNull(videoEncoder, audioEncoder)
        val surface = encoderSurface
        val openSocket = socket
        audioRecord = null
        audioEncoder = null
        videoEncoder = null
        encoderSurface = null
        socket = null
        outputStream = null
        val finished = streamJob
        streamJob = SupervisorJob()
        finished.cancel()
        finished.invokeOnCompletion {
            runCatching { recorder?.stop() }
            recorder?.release()
            encoders.forEach { runCatching { it.stop() }; it.release() }
            surface?.release()
            runCatching { openSocket?.close() }
        }
    }

    companion object {
        /** AMF0 string body: a 16-bit length, then the UTF-8 bytes. The caller writes the 0x02 marker. */
        fun writeString(value: String, buffer: ByteBuffer) {
            val bytes = value.toByteArray(Charsets.UTF_8)
            buffer.putShort(bytes.size.toShort())
            buffer.put(bytes)
        }

        /** AMF0 object property with a number value: the name, the 0x00 marker, the double. */
        fun writeStringAndDouble(buffer: ByteBuffer, name: String, value: Double) {
            writeString(name, buffer)
            buffer.put(0x00)
            buffer.putDouble(value)
        }

        /**
         * Sends [data] as one message of [type] (20, an AMF0 command, unless given; 8 audio, 9 video),
         * message stream 0, on chunk stream [chunkStreamId]: a full header first, then 128-byte
         * chunks, each after the first led by a one-byte continuation header.
         */
        fun writeChunkedMessage(out: OutputStream, chunkStreamId: Int, data: ByteArray, type: Int = 20) {
            val length = data.size
            out.write(chunkStreamId)
            out.write(byteArrayOf(0, 0, 0, (length shr 16).toByte(), (length shr 8).toByte(), length.toByte(), type.toByte(), 0, 0, 0, 0))
            for (offset in 0 until length step 128) {
                if (offset > 0) out.write(0xC0 or chunkStreamId)
                out.write(data, offset, minOf(128, length - offset))
            }
        }
    }
}
