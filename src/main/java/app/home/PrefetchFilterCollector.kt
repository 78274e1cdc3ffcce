package app.home

import kotlinx.coroutines.flow.FlowCollector

// Forwards the index once it is within three items of the end and more items can be loaded.
internal class PrefetchFilterCollector(
    private val downstream: FlowCollector<Int>,
    private val items: List<Any?>,
    private val hasMore: Boolean,
) : FlowCollector<Int?> {
    override suspend fun emit(value: Int?) {
        // Example: with 20 items, indices 17 to 19 pass. A null index means nothing is visible.
        if (value != null && value >= items.size - 3 && hasMore) downstream.emit(value)
    }
}
