package app.stream.ui

// 공개적이며 변경되지 않는 상태를 노출하기 위한 UI 상태 클래스
data class BroadcastingUiState(
    val streamId: String,
    val title: String,
    val isGoingLive: Boolean,
    val isEndingStream: Boolean,
    val viewerCount: Int,
    val error: String?
)
