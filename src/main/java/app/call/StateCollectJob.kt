package app.call

internal suspend fun CallViewModel.stateCollectJob() {
    // Suspends until the event flow ends; returns at once without a room or events.
    room?.let { activeRoom ->
        activeRoom.events?.let { coroutineState ->
            coroutineState.flow.collect(CallEventCollector(this, 0))
        }
    }
}
