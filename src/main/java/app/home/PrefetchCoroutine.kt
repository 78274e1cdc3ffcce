/*
 * Watches the last visible index of a lazy list and calls onEndReached once it comes near the end
 * of items while hasMore holds.
 */
package app.home

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged

@Composable
private fun <T> LazyListState.prefetch(items: List<T>, hasMore: Boolean, onEndReached: () -> Unit) {
    // Keyed on size and hasMore so the collector gets fresh values after each page; with 20 items,
    // index 17 or above triggers.
    LaunchedEffect(items.size, hasMore) {
        snapshotFlow { layoutInfo.visibleItemsInfo.lastOrNull()?.index }
            .distinctUntilChanged()
            .collect(PrefetchFilterCollector(FlowCollector<Int> { onEndReached() }, items, hasMore))
    }
}
