/*
 * Reads the stream id, title, connection details and a preset index from saved state, and
 * configures the broadcast engine once at construction. It exposes its own UI state plus engine
 * state, stats and error flows, which keep their upstream collection for five seconds after the
 * last subscriber leaves. startStream starts the engine first and notifies the repository only if
 * that succeeds. endStream stops the engine and resets it to IDLE before notifying the repository.
 * Both write to the shared _uiState by copying the current value.
 */
package app.stream.ui

import android.content.Context
import androidx.camera.view.PreviewView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.broadcast.BroadcastConfig
import app.broadcast.BroadcastEngine
import app.broadcast.BroadcastState
import app.broadcast.BroadcastStats
import repository.LiveStreamRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * [LiveStreamViewModel]
 * 방송 세션의 생명주기를 관리하는 뷰모델입니다.
 * BroadcastEngine을 래핑하며 UI 레이어로 상태를 공급합니다.
 */
class LiveStreamViewModel(
    savedStateHandle: SavedStateHandle,
    private val liveStreamRepository: LiveStreamRepository,
    internal val broadcastEngine: BroadcastEngine
) : ViewModel() {

    /**
     * A missing id becomes an empty string, and that value is passed unchanged to both repository
     * calls.
     */
    private val streamId: String = savedStateHandle.get<String>("streamId") ?: ""

    // UI 상태 (제목, 시청자 수 등 공용 정보)
    private val _uiState = MutableStateFlow(
        BroadcastingUiState(
            streamId = streamId,
            title = savedStateHandle.get<String>("title") ?: "",
            isGoingLive = false,
            isEndingStream = false,

            viewerCount = 0,
            error = null
        )
    )
    /**
     * Read-only view, so only this view model's copy updates change the UI state.
     */
    val uiState: StateFlow<BroadcastingUiState> = _uiState.asStateFlow()

    // 송출 상태
    // BroadcastEngine.state에서 바로 가져옴
    val engineState: StateFlow<BroadcastState> = broadcastEngine.state
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), BroadcastState.IDLE)

    // 방송 통계
    // BroadcastEngine.stats에서 바로 가져옴
    val statsState: StateFlow<BroadcastStats> = broadcastEngine.stats
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), BroadcastStats())

    // 에러 상태
    val errorState: StateFlow<String?> = broadcastEngine.errorMessage
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    /**
     * Runs during construction, so the engine has its settings and connection info before
     * startStream can be called.
     */
    init {
        val streamKey = savedStateHandle.get<String>("streamKey") ?: ""
        val rtmpUrl = savedStateHandle.get<String>("rtmpUrl") ?: ""
        val configIndex = savedStateHandle.get<Int>("configIndex") ?: 1

        // 1. Initialize Engine
        val config = if (configIndex in BroadcastConfig.presets.indices) {
            BroadcastConfig.presets[configIndex]
        } else {
            // Any index outside presets.indices, such as -1 or one equal to the preset count,
            // falls back to defaultConfig; a missing index means 1.
            BroadcastConfig.defaultConfig
        }
        broadcastEngine.setSettings(config)
        // Absent URL or key values reach the engine as empty strings.
        broadcastEngine.setConnectionInfo(rtmpUrl, streamKey)
    }

    /**
     * Releases engine resources, unbinds the camera and forces the engine state back to IDLE,
     * since the engine outlives this view model.
     */
    override fun onCleared() {
        // 엔진 리소스 해제
        broadcastEngine.releaseResources()

        // 카메라 바인딩 해제
        broadcastEngine.cameraController?.unbindAll()
        // Drops the engine's controller reference once the camera is unbound.
        broadcastEngine.cameraController = null

        // 엔진 상태를 IDLE로 초기화합니다.
        broadcastEngine.mutableState.value =
            BroadcastState.IDLE
    }


    // Start Stream & Camera Start
    fun startStream(context: Context, lifecycleOwner: LifecycleOwner, previewView: PreviewView) {
        viewModelScope.launch {
            // Clears any earlier error so a retry starts with a clean state.
            _uiState.value = _uiState.value.copy(isGoingLive = true, error = null)

            // 1. Start Broadcast (CameraX + RTMP) - Returns Result
            val startResult = broadcastEngine.startStream(
                context, lifecycleOwner, previewView
            )

            // A failed engine start skips the server call, and its exception message, possibly
            // null, becomes the error.
            if (startResult.isSuccess) {
                // 2. Notify Server of Live Status
                liveStreamRepository.startLiveStream(streamId).onSuccess {
                    // Both outcomes reset isGoingLive, so the loading flag never stays set after
                    // the server replies.
                    _uiState.value = _uiState.value.copy(isGoingLive = false)
                }.onFailure { e ->
                    _uiState.value = _uiState.value.copy(
                        isGoingLive = false,
                        error = "Failed to notify server: ${e.message}"
                    )
                }
            } else {
                _uiState.value = _uiState.value.copy(
                    isGoingLive = false,
                    error = startResult.exceptionOrNull()?.message
                )
            }
        }
    }

    // Stop Stream (Live -> Ended)
    fun endStream() {
        viewModelScope.launch {
            _uiState.value = _uiState.value.copy(isEndingStream = true)

            // 1. 카메라 및 RTMP 연결 해제
            broadcastEngine.releaseResources()
            // Sets IDLE before the server call, so the engine reads as idle even if the
            // notification then fails.
            broadcastEngine.mutableState.value = BroadcastState.IDLE

            // 2. 서버에 스트리밍 종료 알림
            val result = liveStreamRepository.endLiveStream(streamId)
            // The ending flag is cleared before any failure message is written, so a failed notify
            // shows only the error.
            _uiState.value = _uiState.value.copy(isEndingStream = false)
            result.onFailure { e ->
                _uiState.value = _uiState.value.copy(
                    error = "Failed to notify server: ${e.message}"
                )
            }
        }
    }
}
