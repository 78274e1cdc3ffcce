package app.call

import io.livekit.android.room.track.VideoTrack

/**
 * Tracks stay null unless a matching publication carries a video track.
 */
data class CallParticipantInfo(
    val identity: String,
    val name: String,
    val isMuted: Boolean,
    val isCameraOff: Boolean,
    val isSpeaking: Boolean,
    val isScreenSharing: Boolean,
    val videoTrack: VideoTrack?,
    val screenShareTrack: VideoTrack?,
)
