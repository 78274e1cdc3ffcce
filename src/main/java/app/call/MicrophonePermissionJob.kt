package app.call

internal suspend fun CallViewModel.microphonePermissionJob() {
    // Sends the inverse of microphoneMuted; does nothing without a room or local participant.
    room?.let { activeRoom ->
        activeRoom.localParticipant?.let { participant ->
            participant.setMicrophoneEnabled(!microphoneMuted)
        }
    }
}
