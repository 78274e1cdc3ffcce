/*
 * Runs one search per query value that stays unchanged for 350 ms and differs from the last value
 * searched.
 */
package app.home

import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged

class StateCollector(
    private val viewModel: home.HomeSearchViewModel,
) {
    @OptIn(FlowPreview::class)
    suspend fun collect() {
        // The initial empty query also passes through once.
        viewModel.query
            .debounce(350L)
            .distinctUntilChanged()
            .collect { q ->
                SearchQueryLoader(viewModel, q).load()
            }
    }
}
