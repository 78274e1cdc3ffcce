/*
 * Immutable snapshot of the home feed screen; by default it starts on the Hot tab, empty, with
 * more pages expected.
 */
package app.home

import app.profile2.Post2

data class HomeUiState(val posts: List<Post2> = emptyList(), val activeTab: FeedTab = FeedTab.Hot, val isLoading: Boolean = false, val isRefreshing: Boolean = false, val isLoadingMore: Boolean = false, val hasMore: Boolean = true, val error: String? = null, val currentUsername: String? = null, val successMessage: String? = null)
