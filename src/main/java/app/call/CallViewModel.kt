/*
 * Drives a call screen from navigation arguments held in SavedStateHandle and a LiveKit room.
 * State starts as loading, or ringing for incoming calls. connect creates and joins the room,
 * turns on the microphone and the camera, starts background jobs and publishes a Connected
 * snapshot. Connection failures become CallError instead. publishState rebuilds that snapshot from
 * the room's local and remote participants; with no room it still reports one participant and
 * empty lists. disconnect, also run from onCleared, releases the room and clears the reference.
 */
package app.call

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import repository.CallRepository
import app.brivivia.CallType
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import io.livekit.android.ConnectOptions
import io.livekit.android.LiveKit
import io.livekit.android.room.Room
import io.livekit.android.room.participant.Participant
import io.livekit.android.room.track.VideoTrack

/**
 * ViewModel for call screens. Manages the LiveKit room connection
 * and exposes call state as a StateFlow.
 */
class CallViewModel(
    internal val application: Application,
    internal val callRepository: CallRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * A missing argument, or a null result from CallType.fromValue, yields CallType.CHAT.
     */
    internal val callType: CallType = run {
        val name = savedStateHandle.get<String>("callType")
        name?.let { CallType.fromValue(it) } ?: CallType.CHAT
    }
    /**
     * The argument is stored as text: "42" gives 42, while a missing or non-numeric value such as
     * "abc" gives 0.
     */
    internal val referenceId: Long = savedStateHandle.get<String>("referenceId")?.toLongOrNull() ?: 0L
    internal val participantName: String = savedStateHandle.get<String>("participantName") ?: "User"
    internal val isIncoming: Boolean = savedStateHandle.get<Boolean>("isIncoming") ?: false

    internal val mutableUiState = MutableStateFlow<CallState>(CallLoading(participantName))
    val uiState = mutableUiState.asStateFlow()

    var room: Room? = null
        private set

    /**
     * Read once in connect to decide whether the camera starts on.
     */
    internal var cameraEnabled = true
    internal var microphoneMuted = false
    internal var screenSharing = false
    private var speakerOn = false
    /**
     * Zero means the call has not started, so publishState shows "00:00" until connect sets it.
     */
    internal var callStartTime = 0L
    /**
     * Makes announceIncomingCall launch its job at most once per ViewModel.
     */
    private var incomingAnnounced = false

    init {
        if (isIncoming) {
            mutableUiState.value = CallRinging(participantName)
        }
    }

    /**
     * Connect to the room, enable the microphone and the camera,
     * and start publishing the call state.
     */
    internal suspend fun connect(token: String, url: String) {
        try {
            // The room is stored before connecting, so disconnect can still release it if the
            // connect below throws.
            val session = LiveKit.create(application)
            room = session

            val options = ConnectOptions()

            // Suspends until the connection finishes, and any failure propagates to the catch.
            coroutineScope { session.connect(url, token, options) }

            // Enable microphone by default; camera if not disabled
            room?.localParticipant?.setMicrophoneEnabled(true)
            room?.localParticipant?.setCameraEnabled(cameraEnabled)

            viewModelScope.launch { stateCollectJob() }

            // Set only after connecting succeeds, so the shown duration excludes connection time.
            callStartTime = System.currentTimeMillis()
            publishState()

            viewModelScope.launch { pollDelayJob() }
        } catch (e: Exception) {
            // Any exception above replaces the state with CallError; the room stays assigned for
            // disconnect to release.
            mutableUiState.value = CallError(e.message ?: "Failed to connect to call")
        }
    }

    override fun onCleared() {
        disconnect()
    }

    fun disconnect() {
        // The leave request is sent only if the room is still connected, but release always runs.
        // A second call finds room null and does nothing.
        room?.let { s ->
            if (s.state != Room.State.DISCONNECTED) {
                // Sends the client-initiated leave request, then tears the room down.
                s.disconnect()
            }
            s.release()
        }
        room = null
    }

    fun announceIncomingCall() {
        // Only outgoing calls proceed, and only on the first call.
        if (incomingAnnounced || isIncoming) return
        incomingAnnounced = true
        viewModelScope.launch { joinCallJob() }
    }

    internal fun publishState() {
        // For example, 125,000 ms elapsed gives "02:05".
        val dur = if (callStartTime > 0) formatDuration(System.currentTimeMillis() - callStartTime) else "00:00"
        val s = room
        // Counts the local participant too, so this is 1 even with no room.
        val count = 1 + (s?.remoteParticipants?.size ?: 0)
        val localInfo = s?.localParticipant?.let { toParticipantInfo(it) }
        val remoteInfos = s?.remoteParticipants?.values?.map { toParticipantInfo(it) } ?: emptyList<CallParticipantInfo>()
        // The local sharer comes first, then remote sharers in the order of the participant map.
        val screenShares = buildList {
            if (localInfo?.isScreenSharing == true) add(localInfo)
            for (p in remoteInfos) if (p.isScreenSharing) add(p)
        }
        mutableUiState.value = Connected(
            participantName = participantName,
            duration = dur,
            isVideoEnabled = cameraEnabled,
            isMuted = microphoneMuted,
            isScreenSharing = screenSharing,
            isSpeakerOn = speakerOn,
            participantCount = count,
            localParticipant = localInfo,
            remoteParticipants = remoteInfos,
            screenSharers = ArrayList(screenShares)
        )
    }

    /**
     * Minutes are not capped at 60: 3,725,000 ms is 3725 s, which gives "62:05".
     */
    internal fun formatDuration(millis: Long): String {
        val s = millis / 1000
        return "%02d:%02d".format(s / 60, s % 60)
    }

    private fun toParticipantInfo(p: Participant): CallParticipantInfo {
        // With no publications, a participant is reported as camera off and muted, and not
        // sharing.
        var cameraOff = true
        var muted = true
        var screenSharing = false
        var videoTrack: VideoTrack? = null
        var screenShareTrack: VideoTrack? = null

        // Publication source ordinals: 1 camera, 2 microphone, 3 screen share
        for (pub in p.trackPublications.values) {
            // Camera and microphone flags copy the publication's muted flag, while screen sharing
            // is its inverse. A later publication of the same source overwrites the earlier flag,
            // and a track is kept only when it is a VideoTrack.
            when (pub.source.ordinal) {
                1 -> {
                    cameraOff = pub.muted
                    (pub.track as? VideoTrack)?.let { videoTrack = it }
                }
                2 -> muted = pub.muted
                3 -> {
                    screenSharing = !pub.muted
                    (pub.track as? VideoTrack)?.let { screenShareTrack = it }
                }
                else -> {}
            }
        }
        // A participant without a name is shown as "Unknown".
        val name = p.name ?: "Unknown"
        val speaking = p.isSpeaking

        return CallParticipantInfo(
            identity = "",
            name = name,
            isMuted = muted,
            isCameraOff = cameraOff,
            isSpeaking = speaking,
            isScreenSharing = screenSharing,
            videoTrack = videoTrack,
            screenShareTrack = screenShareTrack,
        )
    }
}
