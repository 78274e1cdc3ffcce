package app.call

import media.TrackSource

internal suspend fun CallViewModel.microphonePermissionJob() {
    // Sends the inverse of _microphoneEnabled; does nothing without a room or local participant.
    room?.let { activeRoom ->
        activeRoom.localParticipant?.let { participant ->
            participant.setTrackEnabled(TrackSource.MICROPHONE, !_microphoneEnabled, null)
        }
    }
}
