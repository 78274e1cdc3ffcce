/*
 * Loads up to ten trending hashtags for the day window into the shared search state, with the
 * loading flag set for the length of the request.
 */
package app.home

import kotlinx.coroutines.flow.update

class TrendingSearchLoader(
    private val viewModel: home.HomeSearchViewModel,
) {
    suspend fun load() {
        viewModel._state.update { it.copy(isLoadingTrending = true) }

        viewModel.searchRepository.fetchTrendingHashtags(
            limit = 10,
            window = "day",
        ).onSuccess { tags ->
            viewModel._state.update {
                it.copy(
                    isLoadingTrending = false,
                    trendingHashtags = tags,
                )
            }
        }.onFailure {
            // On failure only the flag is cleared, so any earlier hashtags stay.
            viewModel._state.update { it.copy(isLoadingTrending = false) }
        }
    }
}
