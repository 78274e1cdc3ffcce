package app.home

import app.profile2.Post2

/**
 * Immutable snapshot. Actions replace the whole value through copy.
 */
data class HomeUiState(val posts: List<Post2>, val activeTab: Tab, val isLoading: Boolean, val isRefreshing: Boolean, val isLoadingMore: Boolean, val hasMore: Boolean, val error: String?, val currentUsername: String?, val successMessage: String?)
