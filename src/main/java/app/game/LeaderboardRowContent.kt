/*
 * Builds a composable lambda that lays out one leaderboard entry as a single padded row: rank
 * badge, avatar, a name column that takes the remaining width, and a right-aligned stats column.
 * The caller passes the accent color used for top-three ranks and the game id, which decides which
 * fields of the entry are shown. Entries for any other game id get an empty stats column.
 */
package app.game

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.components.UserAvatar
import app.model.AvatarSize
import app.theme.ThemeDefaults
import app.brivivia.ui.AppHelpers
import app.brivivia.ui.AppScreenContent

// Card content of one leaderboard row: rank badge, avatar, user info and the game-specific stats.
internal fun LeaderboardRowContent(
    entry: LeaderboardEntryData,
    color: Color,
    gameId: String,
): @Composable b_2.() -> Unit = {
    Row(
        modifier = Modifier.Companion
            .fillMaxWidth()
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {

        // Rank badge
        Box(
            modifier = Modifier.Companion
                .size(40.dp)
                .clip(CircleShape)
                .background(
                    color = if (entry.rank <= 3) color.copy(alpha = 0.2f) else ThemeDefaults.bgTertiary,
                    shape = RectangleShape,
                ),
            contentAlignment = Alignment.Center,
        ) {
            // Ranks 1 to 3 (for example rank 2) get a trophy icon tinted with the caller's color
            // over a 20%-alpha fill of that color; rank 4 and below get a numbered label on the
            // tertiary background, and the circle clip is what rounds either fill.
            if (entry.rank <= 3) {
                // With a null content description the icon has no spoken text, so a top-three
                // badge carries no rank number.
                Icon(
                    imageVector = AppScreenContent.getEmojiEventsIcon(),
                    contentDescription = null,
                    modifier = Modifier.Companion.size(24.dp),
                    tint = color,
                )
            } else {
                // Rank 7 is shown as "#7".
                Text(
                    text = "#${entry.rank}",
                    style = MaterialTheme.typography.n,
                    color = ThemeDefaults.textSecondary,
                    fontWeight = FontWeight.s0,
                )
            }
        }

        // The same fixed 12dp gap sits on both sides of the avatar.
        Spacer(modifier = Modifier.Companion.width(12.dp))

        // Avatar
        UserAvatar(
            name = entry.name,
            imageUrl = entry.avatarUrl,
            size = AvatarSize.Medium,
        )

        Spacer(modifier = Modifier.Companion.width(12.dp))

        // User info
        Column(
            modifier = Modifier.Companion.weight(1f),
        ) {
            // Because the column is weighted, the Row measures the badge, avatar and stats first,
            // so a long name is the part that gets squeezed, not the stats.
            Text(
                text = entry.name,
                style = MaterialTheme.typography.i,
                color = AppHelpers.getAccentColor(),
                fontWeight = FontWeight.s0,
            )
            // A username "player1" is shown as "@player1".
            Text(
                text = "@${entry.username}",
                style = MaterialTheme.typography.l,
                color = AppHelpers.getSuccessColor(),
            )
        }

        // Score/rating info
        Column(
            horizontalAlignment = Alignment.End,
        ) {
            // These literal ids match the ones GameSelector dispatches on; any other id leaves
            // this column empty.
            if (gameId == "ttf") {
                // For ttf, a rating of 1200 with 5 wins, 2 losses and 1 draw reads "1200 rating"
                // over "5W/2L/1D".
                Text(
                    text = "${entry.rating} rating",
                    style = MaterialTheme.typography.i,
                    color = AppHelpers.getSecondaryColor(),
                    fontWeight = FontWeight.s0,
                )
                Text(
                    text = "${entry.wins}W/${entry.losses}L/${entry.draws}D",
                    style = MaterialTheme.typography.l,
                    color = AppHelpers.getSuccessColor(),
                )
            } else if (gameId == "grabba") {
                // For grabba, a score of 4500 at level 3 reads "4500" over "Level 3"; rating and
                // win counts are not shown.
                Text(
                    text = "${entry.score}",
                    style = MaterialTheme.typography.i,
                    color = AppHelpers.getInverseColor(),
                    fontWeight = FontWeight.s0,
                )
                Text(
                    text = "Level ${entry.level}",
                    style = MaterialTheme.typography.l,
                    color = AppHelpers.getSuccessColor(),
                )
            }
        }
    }
}
