/*
 * Builds a profile lazy list in a fixed order: one header row, one row per game, a loading footer
 * only while posts are loading, then a bottom spacer. The header gets every callback plus the
 * expanded state, while game rows get only the click handler and callbacks.
 */
package app.home

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State

class ProfileLazyColumnContent(
    val items: List<GameData>,
    val profile: GameViewState,
    val onPlay: () -> Unit,
    val onRanks: () -> Unit,
    val onItemPlay: () -> Unit,
    val callbacks: ProfileScreenModel,
    val expandedState: State<ProfileUiState>,
    val onItemClick: (GameData) -> Unit,
) : Function1<LazyListScope, Unit> {

    override fun invoke(lazy: LazyListScope) {
        lazy.item {
            ProfileHeader(profile, onPlay, onRanks, onItemPlay, callbacks, expandedState)
        }
        // Rows are keyed by game id, so each id in items must be unique.
        lazy.items(
            count = items.size,
            key = { items[it].id },
            contentType = { null },
            itemContent = { index ->
                ProfileListItem(items[index], onItemClick, callbacks)
            },
        )
        if (expandedState.value.isLoadingPosts) {
            lazy.item {
                LoadingFooter()
            }
        }
        lazy.item {
            BottomSpacer()
        }
    }
}
