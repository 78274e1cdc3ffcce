/*
 * Turns one (Any?) -> Unit callback into updates on a HomeSearchViewModel's state, with the action
 * chosen by the kind fixed at construction. Each call casts value to the type that kind expects,
 * so a value of the wrong type throws ClassCastException.
 */
package app.home

import kotlinx.coroutines.flow.update

/**
 * kind picks the action: 0 sets query text, 1 applies a hashtag, anything else casts value to
 * FeedFilter (the search tab).
 */
class FeedStateUpdater(private val owner: home.HomeSearchViewModel, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val query = value as String
                owner._state.update { it.copy(query = query) }
                owner.query.value = query
                // A blank query clears both result lists and the searching and paging flags.
                if (query.isBlank()) owner._state.update { it.copy(users = emptyList(), posts = emptyList(), isSearching = false, hasMoreUsers = false, hasMorePosts = false) }
            }
            1 -> {
                // Only one leading "#" is stripped, so "cats" and "#cats" both become "#cats".
                val tag = (value as String).removePrefix("#")
                owner._state.update { it.copy(query = "#$tag", selectedTab = FeedFilter.POSTS) }
                owner.query.value = "#$tag"
            }
            else -> owner._state.update { it.copy(selectedTab = value as FeedFilter) }
        }
    }
}
