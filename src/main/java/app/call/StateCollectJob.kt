package app.call

import io.livekit.android.room.Room
import io.livekit.android.util.flow

internal suspend fun CallViewModel.stateCollectJob() {
    // Suspends while the room's state is collected; returns at once without a room.
    room?.let { activeRoom ->
        activeRoom::state.flow.collect { state ->
            // A disconnect ends the call with its duration ("00:00" if it never connected);
            // connecting changes nothing, every other state republishes.
            when (state) {
                Room.State.DISCONNECTED -> mutableUiState.value = CallEnded(if (callStartTime > 0L) formatDuration(System.currentTimeMillis() - callStartTime) else "00:00")
                Room.State.CONNECTING -> Unit
                else -> publishState()
            }
        }
    }
}
