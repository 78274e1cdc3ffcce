/*
 * Turns listState reads into a snapshot flow, drops repeated values, and collects it with a
 * SnapshotCollector wrapping snapshotState and an EventCollector on this view model.
 */
package app.feed

import androidx.compose.runtime.snapshotFlow
import app.call.EventCollector
import kotlinx.coroutines.flow.distinctUntilChanged

internal suspend fun TopicFeedViewModel.collectTopicFeed(listState: h0.x_2, snapshotState: C0.e0_2) {
    val snapshots = snapshotFlow(NavArgumentNullableBuilder(listState, 1)).distinctUntilChanged()
    snapshots.collect(SnapshotCollector(EventCollector(this, 3), snapshotState, 1))
}
