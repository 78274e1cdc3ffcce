package app.call

import B7.i0_2
import D7.J_2
import D7.f0_2
import J8.A5_2
import J8.i3_2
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
import kotlinx.coroutines.runBlocking
import livekit.LivekitRtc.LeaveRequest
import livekit.LivekitRtc.SignalRequest
import app.webrtc.D0_2
import app.webrtc.G0_2
import app.webrtc.J0_2
import app.webrtc.y0_2

/**
 * ViewModel for call screens. Manages the LiveKit room connection
 * and exposes call state as a StateFlow.
 */
class CallViewModel(
    private val application: Application,
    private val callRepository: CallRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    private val callType: CallType = run {
        val name = savedStateHandle.get<String>("callType")
        name?.let { CallType.fromValue(it) } ?: CallType.CHAT
    }
    /**
     * The key is read as a String; a missing or non-numeric value gives 0.
     */
    private val referenceId: Long = savedStateHandle.get<String>("referenceId")?.toLongOrNull() ?: 0L
    private val participantName: String = savedStateHandle.get<String>("participantName") ?: "User"
    private val isIncoming: Boolean = savedStateHandle.get<Boolean>("isIncoming") ?: false

    private val mutableUiState = MutableStateFlow<CallState>(CallLoading(participantName))
    val uiState = mutableUiState.asStateFlow()

    var room: J0_2? = null
        private set

    private var cameraEnabled = true
    private var microphoneEnabled = false
    private var screenSharing = false
    private var speakerOn = false
    private var callStartTime = 0L
    private var incomingAnnounced = false

    /**
     * An incoming call opens in the ringing state instead of loading.
     */
    init {
        if (isIncoming) {
            mutableUiState.value = CallRinging(participantName)
        }
    }

    /**
     * Connect to the room, enable the microphone and the camera,
     * and start publishing the call state.
     */
    private suspend fun connect(roomName: String, participantName: String) {
        try {
            val session = n7.c_2.a(application)
            // Stored before joining, so disconnect can still reach the session if joining throws.
            room = session

            val options = n7.b_2()

            // coroutineScope suspends until the join block finishes, so the toggles below run only
            // after it.
            coroutineScope(block = D0_2(session, options, participantName, roomName, null))

            // Enable microphone by default; camera if not disabled
            room?.x?.G(
                J_2.MICROPHONE, true, null
            )
            room?.x?.G(
                J_2.CAMERA, cameraEnabled, null
            )

            // Both jobs run in viewModelScope and are cancelled when the ViewModel is cleared.
            viewModelScope.launch(block = StateCollectJob(this@CallViewModel, null))

            // Set only after joining; publishState shows "00:00" while this is still 0.
            callStartTime = System.currentTimeMillis()
            publishState()

            viewModelScope.launch(block = PollDelayJob(this@CallViewModel, null))
        } catch (e: Exception) {
            // Any failure above replaces the state with an error; a null message gets a fallback
            // text.
            mutableUiState.value = CallError(e.message ?: "Failed to connect to call")
        }
    }

    override fun onCleared() {
        disconnect()
    }

    fun disconnect() {
        room?.let { s ->
            if (s.j() != y0_2.DISCONNECTED) {
                val client = s.a_2.a_2
                val leave = LeaveRequest.newBuilder()
                    .setReason(i3_2.CLIENT_INITIATED)
                    .setAction(A5_2.DISCONNECT)
                    .b() as LeaveRequest
                client.j(
                    SignalRequest.newBuilder()
                        .setLeave(leave)
                        .b() as SignalRequest
                )
                val reason = s7.c_2.CLIENT_INITIATED
                if (s.j() != y0_2.DISCONNECTED) {
                    // runBlocking holds the calling thread, the main thread when reached from
                    // onCleared, until the disconnect block returns.
                    runBlocking(block = G0_2(s, reason, null))
                }
            }
        }
        // Cleared on every path, so later calls do nothing.
        room = null
    }

    fun announceIncomingCall() {
        // Runs at most once per ViewModel, and never for an incoming call.
        if (incomingAnnounced || isIncoming) return
        incomingAnnounced = true
        viewModelScope.launch(block = JoinCallJob(this@CallViewModel, null))
    }

    private fun publishState() {
        // Minutes are not capped at 60: 125000 ms gives "02:05", 3725000 ms gives "62:05".
        val dur = if (callStartTime > 0) formatDuration(System.currentTimeMillis() - callStartTime) else "00:00"
        val s = room
        // One local plus the remote map size; with no room the count is 1.
        val count = 1 + (s?.g()?.size ?: 0)
        val localInfo = s?.x?.let { toParticipantInfo(it) }
        val remoteInfos = s?.g()?.values?.map { toParticipantInfo(it) } ?: emptyList<CallParticipantInfo>()
        // The local share comes first, then remote shares in map order.
        val screenShares = buildList {
            if (localInfo?.isScreenSharing == true) add(localInfo)
            for (p in remoteInfos) if (p.isScreenSharing) add(p)
        }
        mutableUiState.value = ConnectedState(
            name = participantName,
            timer = dur,
            cameraEnabled = cameraEnabled,
            microphoneEnabled = microphoneEnabled,
            screenSharing = screenSharing,
            speakerOn = speakerOn,
            participantCount = count,
            localParticipant = localInfo,
            remoteParticipants = remoteInfos,
            screenShares = screenShares
        )
    }

    private fun formatDuration(millis: Long): String {
        val s = millis / 1000
        return "%02d:%02d".format(s / 60, s % 60)
    }

    private fun toParticipantInfo(p: i0_2): CallParticipantInfo {
        // Without a matching publication, a participant counts as camera off and muted.
        var cameraOff = true
        var muted = true
        var screenSharing = false
        var videoTrack: f0_2? = null
        var screenShareTrack: f0_2? = null

        // Publication source ordinals: 1 camera, 2 microphone, 3 screen share
        for (pub in p.d().values) {
            when (pub.g.ordinal) {
                1 -> {
                    cameraOff = pub.a()
                    (pub.b() as? f0_2)?.let { videoTrack = it }
                }
                2 -> muted = pub.a()
                3 -> {
                    screenSharing = !pub.a()
                    (pub.b() as? f0_2)?.let { screenShareTrack = it }
                }
                else -> {}
            }
        }
        val name = p.k.e(i0_2.w[5]) as String? ?: "Unknown"
        val speaking = p.j.e(i0_2.w[4]) as Boolean

        // identity is always empty here.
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
