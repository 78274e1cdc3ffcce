/*
 * Draws a playlist summary card with the title, an optional description and an action button on
 * top, then a line with the track count and the creation text. Variant 0 lays out those contents
 * directly. Any other variant wraps a GlassCard around a variant-0 instance of the same class, so
 * the outer call supplies the glass background and the inner one the contents. The button forwards
 * clicks to onClick.
 */
package app.playlist

import app.brivivia.PlaylistDetail
import app.brivivia.ui.AppHelpers
import app.ui.GlassCard
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.jvm.functions.Function3

class PlaylistCardLambda(private val onClick: () -> Unit, private val playlist: PlaylistDetail, private val variant: Int) : Function3<Any?, Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        when (variant) {
            0 -> Column(
                modifier = Modifier.fillMaxWidth().padding(16.dp),
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // weight(1f) lets the text column take all the width the button leaves, so a
                    // long title wraps instead of pushing the button off the row.
                    Column(modifier = Modifier.weight(1f)) {
                        Text(
                            text = playlist.title,
                            color = AppHelpers.getPrimaryColor(),
                            fontSize = 20.sp,
                            fontWeight = FontWeight.Bold
                        )
                        // The spacer and the description are skipped together when the description
                        // is null, empty or whitespace-only, so no gap is left under the title.
                        if (!playlist.description.isNullOrBlank()) {
                            Spacer(modifier = Modifier.height(4.dp))
                            Text(
                                text = playlist.description,
                                color = AppHelpers.getSecondaryColor(),
                                fontSize = 14.sp
                            )
                        }
                    }
                    IconButton(onClick = onClick, content = PlaylistComposables.iconButtonContent)
                }
                Spacer(modifier = Modifier.height(8.dp))
                Row {
                    // The count comes from the size of the item list; for example, 12 items reads
                    // "12 tracks".
                    Text(
                        text = playlist.items.size.toString() + " tracks",
                        color = AppHelpers.getTertiaryColor(),
                        fontSize = 13.sp
                    )
                    Spacer(modifier = Modifier.width(16.dp))
                    Text(
                        text = playlist.created,
                        color = AppHelpers.getTertiaryColor(),
                        fontSize = 13.sp
                    )
                }
            }
            else -> GlassCard(
                modifier = Modifier.fillMaxWidth(),
                content = rememberComposableLambda(437752656, true, PlaylistCardLambda(onClick, playlist, 0)) as @Composable BoxScope.() -> Unit
            )
        }
        return Unit
    }
}
