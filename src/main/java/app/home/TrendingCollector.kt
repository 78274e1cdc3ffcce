/*
 * Watches a value derived from the LazyListState through snapshotFlow and drops repeats. Each new
 * value goes to a PrefetchFilterCollector built from the tags, the forceRefresh flag and an
 * ActionCollector wrapping onComplete.
 */
package app.home

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import app.feed.SelectedIndexProvider
import kotlinx.coroutines.flow.distinctUntilChanged

class TrendingCollector(
    val repository: LazyListState,
    val tags: List<Any>,
    val forceRefresh: Boolean,
    val onComplete: Function0<Unit>
) {
    suspend fun collectTrending() {
        val flow = snapshotFlow { SelectedIndexProvider(repository, 4).invoke() as Int? }.distinctUntilChanged()
        val action = ActionCollector(onComplete, 1)
        flow.collect(PrefetchFilterCollector(action, tags, forceRefresh))
    }
}
