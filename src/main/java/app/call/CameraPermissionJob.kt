package app.call

import media.TrackSource

internal suspend fun CallViewModel.cameraPermissionJob() {
    // Passes _cameraEnabled as is; does nothing without a room or local participant.
    room?.let { activeRoom ->
        activeRoom.localParticipant?.let { participant ->
            participant.setTrackEnabled(TrackSource.CAMERA, _cameraEnabled, null)
        }
    }
}
