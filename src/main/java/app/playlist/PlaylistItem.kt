/*
 * Draws one tappable card of a playlist list, showing the playlist's title and track count. The
 * caller decides what opening a playlist means from the id it receives.
 */
package app.playlist

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.brivivia.PlaylistSummary
import app.theme.LocalAppColors

/** One playlist of the list: its title and track count; a tap opens it by id. */
@Composable
internal fun PlaylistItem(playlist: PlaylistSummary, onPlaylistClick: (String) -> Unit) {
    // The whole card is the tap target, and only the playlist's id is passed out, not the summary.
    Card(modifier = Modifier.fillMaxWidth().clickable { onPlaylistClick(playlist.id) }) {
        Column(modifier = Modifier.padding(16.dp)) {
            // Both colours are read from LocalAppColors during composition, so the card follows
            // the current theme.
            Text(playlist.title, color = LocalAppColors.current.textPrimary, fontSize = 18.sp, fontWeight = FontWeight.Bold)
            Text("${playlist.itemCount} tracks", color = LocalAppColors.current.textSecondary, fontSize = 13.sp)
        }
    }
}
