/*
 * Builds the home feed lazy list in a fixed order: a stories tray only when it has at least one
 * group, a header driven by the rankings model, one feed row per game keyed by id, then a loading
 * footer. Each feed row gets the click handlers, the context and loadingState.
 */
package app.home

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State

class HomeListContent(
    val items: List<GameData>,
    val featuredState: State<StoriesTrayState>,
    val featuredSource: StoryViewModel,
    val rankings: ProfileViewModel,
    val rankingsState: State<HomeUiState>,
    val onGameClick: (GameData) -> Unit,
    val context: Context,
    val onRankClick: (GameData) -> Unit,
    val onProfileClick: (GameData) -> Unit,
    val loadingState: State<HomeUiState>,
) : Function1<LazyListScope, Unit> {

    override fun invoke(lazy: LazyListScope) {
        // An empty groups list leaves the tray out entirely, so the header becomes the first row.
        if (featuredState.value.groups.isNotEmpty()) {
            lazy.item {
                StoriesTray(featuredSource, featuredState)
            }
        }
        lazy.item {
            HomeHeader(rankings, rankingsState)
        }
        lazy.items(
            count = items.size,
            key = { items[it].id },
            contentType = { null },
            itemContent = { index ->
                FeedPostItem(items[index], onGameClick, rankings, context, onRankClick, onProfileClick, loadingState)
            },
        )
        // The footer depends on rankingsState, while loadingState only reaches the feed rows.
        if (rankingsState.value.isLoadingMore) {
            lazy.item {
                LoadingFooter()
            }
        }
    }
}
