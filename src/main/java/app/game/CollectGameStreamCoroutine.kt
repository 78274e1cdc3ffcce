package app.game

import app.call.EventCollector
import app.stream.OpenMatchStreamAction
import kotlinx.coroutines.flow.channelFlow

/**
 * Suspends until the stream ends or gameJob is cancelled; each event goes to EventCollector.
 */
internal suspend fun CollectGameStreamCoroutine(viewModel: GameViewModel2, gameId: Long) {
    channelFlow(OpenMatchStreamAction(viewModel.streamService, gameId))
        .collect(EventCollector(viewModel, 5))
}
