package app.call

/** Call state while a call is connected. */
public data class Connected(
    val participantName: String,
    val duration: String,
    val isVideoEnabled: Boolean,
    val isMuted: Boolean,
    val isSpeakerOn: Boolean,
    val isScreenSharing: Boolean,
    val participantCount: Int,
    val localParticipant: CallParticipantInfo?,
    val remoteParticipants: List<CallParticipantInfo>,
    val screenSharers: ArrayList<CallParticipantInfo>,
) : CallState
