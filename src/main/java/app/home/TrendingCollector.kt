package app.home

import app.flow.FlowOperators
import app.lazy.Pager
import app.runtime.ComposeNodeSetter
import app.feed.SelectedIndexProvider

class TrendingCollector(
    val repository: Pager,
    val tags: List<Any>,
    val forceRefresh: Boolean,
    val onComplete: Function0<Unit>
) {
    /**
     * Suspends while collecting; each value from the snapshot flow goes to the prefetch collector
     * with these tags and refresh flag.
     */
    suspend fun collectTrending() {
        val flow = FlowOperators.distinctValues(ComposeNodeSetter.snapshotFlow(SelectedIndexProvider(repository, 4)))
        val action = ActionCollector(onComplete, 1)
        flow.collect(PrefetchCollector(action, tags, forceRefresh, 1))
    }
}
