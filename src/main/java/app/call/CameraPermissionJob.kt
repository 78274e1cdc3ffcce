package app.call

internal suspend fun CallViewModel.cameraPermissionJob() {
    // Passes cameraEnabled as is; does nothing without a room or local participant.
    room?.let { activeRoom ->
        activeRoom.localParticipant?.let { participant ->
            participant.setCameraEnabled(cameraEnabled)
        }
    }
}
