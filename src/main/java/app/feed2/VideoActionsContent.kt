/*
 * Shows a full-screen, near-black overlay built around a 16:9 video player. Play and visibility
 * buttons sit over the video, and a row of like, comment, share and bookmark actions sits below
 * it. A close button sits in the top-right corner. Tapping the backdrop and tapping the close
 * button both call onMediaClick. Counts and flags are fixed per instance, and only visibleState is
 * read and flipped here.
 */
package app.feed2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButton
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.exoplayer.ExoPlayer
import app.theme.LocalThemeColors

class VideoActionsContent(
    private val onMediaClick: () -> Unit,
    private val player: ExoPlayer,
    private val visibleState: MutableState<Boolean>,
    private val onPlayClick: () -> Unit,
    private val isLiked: Boolean,
    private val liked: Boolean,
    private val likeCount: Int,
    private val onLike: () -> Unit,
    private val commentCount: Int,
    private val onComment: () -> Unit,
    private val shareCount: Int,
    private val onShare: () -> Unit,
    private val bookmarked: Boolean,
    private val onBookmark: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.95f))
            .clickable(onClick = remember(onMediaClick) { { onMediaClick() } })
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(modifier = Modifier.fillMaxWidth().aspectRatio(16f / 9f)) {
                // The factory is remembered per player instance. The empty update block means
                // nothing is pushed to the PlayerView after it is created.
                AndroidView(
                    factory = remember(player) { PlayerViewFactory(player, showController = true, readOnly = false) },
                    modifier = Modifier.fillMaxSize(),
                    update = {}
                )
                // Playback controls overlaid on the bottom-left corner of the video
                Row(
                    modifier = Modifier.align(Alignment.BottomStart).padding(8.dp),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // onPlayClick is passed straight through, and this button holds no state of
                    // its own.
                    IconButton(onClick = onPlayClick, modifier = Modifier.size(40.dp)) {
                        Icon(if (isLiked) favoriteIcon() else favoriteBorderIcon(), null)
                    }
                    // The remembered toggle has no key, so it keeps the visibleState object
                    // captured at first composition.
                    IconButton(
                        onClick = remember { { visibleState.value = !visibleState.value } },
                        modifier = Modifier.size(40.dp)
                    ) {
                        // Reading visibleState.value here subscribes the icon to the state, so
                        // each toggle recomposes it.
                        Icon(if (visibleState.value) visibilityIcon() else visibilityOffIcon(), null)
                    }
                }
            }
            // The four actions are spaced evenly across the width, with 32 dp side padding below
            // the video.
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 32.dp, vertical = 24.dp),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // liked selects both the filled icon and the theme's clickable color. Otherwise
                // the outline icon is drawn in white.
                ActionButton(
                    if (liked) favoriteIcon() else favoriteBorderIcon(),
                    likeCount,
                    "Like",
                    if (liked) LocalThemeColors.current.clickableColor else Color.White,
                    onLike
                )
                ActionButton(chatIconVector(), commentCount, "Comment", Color.White, onComment)
                ActionButton(linkIcon(), shareCount, "Share", Color.White, onShare)
                // Bookmark passes null where the other actions pass a count. bookmarked switches
                // the icon and uses the primary text color.
                ActionButton(
                    if (bookmarked) bookmarkFilledIcon() else bookmarkIcon(),
                    null,
                    "Bookmark",
                    if (bookmarked) LocalThemeColors.current.textPrimary else Color.White,
                    onBookmark
                )
            }
        }
        // Declared after the Column inside the Box, so it draws above the player and the action
        // row.
        IconButton(
            onClick = onMediaClick,
            modifier = Modifier.align(Alignment.TopEnd).padding(8.dp).size(48.dp)
        ) {
            Icon(closeIcon(), null)
        }
    }
    }
}
