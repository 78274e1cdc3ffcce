/*
 * Shows one of three views filling the surrounding box, chosen in a fixed order: an error message
 * with a retry button, a centred empty placeholder, or a padded lazy list of playlist rows. The
 * placeholder icon is built from vector paths the first time it is shown and kept in a top-level
 * field, so later compositions reuse the same ImageVector. Clicks are not handled here; the
 * callbacks go straight to the retry button and to each row.
 */
package app.playlist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.brivivia.PlaylistSummary as Playlist
import app.theme.LocalAppColors

// Built once on first use and reused afterwards.
private var playlistPlayIcon: ImageVector? = null

/**
 * An empty list while loading falls through to the last branch, so playlists = [] with isLoading =
 * true shows an empty LazyColumn instead of the placeholder.
 */
@Composable
fun BoxScope.PlaylistsPullToRefreshContent(
    error: String?,
    playlists: List<Playlist>,
    isLoading: Boolean,
    onPlaylistClick: (String) -> Unit,
    onRetryClick: () -> Unit,
) {
    // A non-null error replaces the whole area, even when playlists is non-empty or a load is
    // running.
    if (error != null) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Text(error, color = LocalAppColors.current.textPrimary, fontSize = 14.sp)
                Spacer(Modifier.height(8.dp))
                // The button only invokes onRetryClick; the error stays on screen until the caller
                // passes a null error.
                TextButton(onClick = onRetryClick) {
                    Text("Retry")
                }
            }
        }
    } else if (playlists.isEmpty() && !isLoading) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                // The elvis reaches the builder only while playlistPlayIcon is null, and also
                // stores the built vector, so the path drawing below runs only on the first
                // empty-state display.
                val pVectorPainter = playlistPlayIcon ?: ImageVector.Builder(
                    name = "Filled.PlaylistPlay",
                    defaultWidth = 24.dp,
                    defaultHeight = 24.dp,
                    viewportWidth = 24f,
                    viewportHeight = 24f,
                    autoMirror = false
                ).apply {
                    // On the 24 by 24 viewport each bar is 2 units tall and starts at x = 3: this
                    // one covers y 10 to 12 and x 3 to 14, the next covers y 6 to 8, and the third
                    // is shorter, x 3 to 10 at y 14 to 16.
                    path(fill = SolidColor(Color.Black)) {
                        moveTo(3f, 10f)
                        horizontalLineToRelative(11f)
                        verticalLineToRelative(2f)
                        horizontalLineToRelative(-11f)
                        close()
                    }
                    path(fill = SolidColor(Color.Black)) {
                        moveTo(3f, 6f)
                        horizontalLineToRelative(11f)
                        verticalLineToRelative(2f)
                        horizontalLineToRelative(-11f)
                        close()
                    }
                    path(fill = SolidColor(Color.Black)) {
                        moveTo(3f, 14f)
                        horizontalLineToRelative(7f)
                        verticalLineToRelative(2f)
                        horizontalLineToRelative(-7f)
                        close()
                    }
                    // Triangle with corners (16,13), (16,21) and (22,17), pointing right beside
                    // the bars; the Icon tint replaces the black fill.
                    path(fill = SolidColor(Color.Black)) {
                        moveTo(16f, 13f)
                        lineToRelative(0f, 8f)
                        lineToRelative(6f, -4f)
                        close()
                    }
                }.build().also { playlistPlayIcon = it }
                // A null contentDescription marks the icon as decorative; the 48 dp size doubles
                // the 24 dp default the vector declares.
                Icon(
                    pVectorPainter,
                    contentDescription = null,
                    modifier = Modifier.size(48.dp),
                    tint = LocalAppColors.current.textSecondary
                )
                Spacer(Modifier.height(8.dp))
                Text("No playlists yet", color = LocalAppColors.current.textPrimary, fontSize = 16.sp)
                Text("Tap + to create one", color = LocalAppColors.current.textSecondary, fontSize = 14.sp)
            }
        }
    } else {
        LazyColumn(
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // No key is given, so rows are identified by their position in playlists.
            items(playlists) { playlist ->
                PlaylistItem(playlist, onPlaylistClick)
            }
        }
    }
}
