/*
 * Holds the home search screen's state in one flow that the loader classes update directly, with a
 * separate query flow as the search input. On creation it starts two coroutines in the view model
 * scope: a one-time trending hashtag load and the query collector, which runs until the scope
 * ends.
 */
package home

import app.home.FeedFilter
import app.home.SearchUiState
import app.home.StateCollector
import app.home.TrendingSearchLoader
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import repository.SearchRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class HomeSearchViewModel(
    val searchRepository: SearchRepository,
) : ViewModel() {

    /**
     * Starts empty on the users tab with no loading flags or error; writers use update, so each
     * change is applied to the latest value.
     */
    val _state = MutableStateFlow(
        SearchUiState(
            query = "",
            selectedTab = FeedFilter.USERS,
            users = emptyList(),
            posts = emptyList(),
            trendingHashtags = emptyList(),
            isSearching = false,
            isLoadingTrending = false,
            hasMoreUsers = false,
            hasMorePosts = false,
            userTotal = 0,
            postTotal = 0,
            error = null,
        )
    )
    val state: StateFlow<SearchUiState> = _state.asStateFlow()

    val query: MutableStateFlow<String> = MutableStateFlow("")
    var searchJob: Job? = null

    init {
        viewModelScope.launch { TrendingSearchLoader(this@HomeSearchViewModel).load() }
        viewModelScope.launch { StateCollector(this@HomeSearchViewModel).collect() }
    }

    companion object {
        /**
         * Page size for both user and post requests.
         */
        const val PAGE_SIZE = 20
    }
}
