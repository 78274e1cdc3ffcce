package app.call

import D7.f0_2

/**
 * Tracks stay null unless a matching publication carries an f0_2 track.
 */
data class CallParticipantInfo(
    val identity: String,
    val name: String,
    val isMuted: Boolean,
    val isCameraOff: Boolean,
    val isSpeaking: Boolean,
    val isScreenSharing: Boolean,
    val videoTrack: f0_2?,
    val screenShareTrack: f0_2?,
)
