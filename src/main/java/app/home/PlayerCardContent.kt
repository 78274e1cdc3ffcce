/*
 * Renders a game's player card in two layers chosen by kind. Kind 0 draws the body, and any other
 * kind builds a new kind-0 instance inside a full-width GlassCard. The body stacks three parts: an
 * icon beside the name and live player count, then the description, then two equal-width buttons
 * that call onPlay and onRanks. The game's accent color tints the icon glow, the player count and
 * the primary button.
 */
package app.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.theme.ThemeColors
import app.ui.AppButton
import app.feed2.ButtonVariant

class PlayerCardContent(
    val game: GameData,
    val palette: ThemeColors,
    val onPlay: () -> Unit,
    val onRanks: () -> Unit,
    val kind: Int,
) : Function3<ColumnScope, Composer, Int, Unit> {

    override fun invoke(box: ColumnScope, composer: Composer, flags: Int) {
        // Kind acts as a switch, not a count. Only 0 gives the body, so 1, 2 or -1 all take the
        // wrapper branch. That branch always passes 0, so nesting stops after one level.
        when (kind) {
            0 -> {
                // The body is skipped only when flags masked with 0x11 equals exactly 16 and the
                // composer allows skipping. Any other result, such as 17, draws it again.
                if ((flags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier.padding(20.dp)
                    Column(
                        modifier = modifier,
                        verticalArrangement = Arrangement.Top,
                    ) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            GlowIconBox(null, game.accentColor, 12.dp, 16.dp, false) {
                                GameIcon(game)
                            }
                            Spacer(Modifier.width(16.dp))
                            // Weight 1f lets this column take whatever width is left after the
                            // icon box and the 16dp spacer. A long name then wraps inside the row.
                            Column(modifier = Modifier.weight(1f)) {
                                Text(
                                    text = game.name,
                                    color = palette.textPrimary,
                                    fontWeight = FontWeight.Bold,
                                    style = MaterialTheme.typography.headlineSmall,
                                )
                                // The raw count gets a fixed suffix, so playerCount 42 reads "42
                                // playing now".
                                Text(
                                    text = "${game.playerCount} playing now",
                                    color = game.accentColor,
                                    style = MaterialTheme.typography.bodySmall,
                                )
                            }
                        }
                        Spacer(Modifier.height(12.dp))
                        Text(
                            text = game.description,
                            color = palette.textSecondary,
                            style = MaterialTheme.typography.bodyMedium,
                        )
                        Spacer(Modifier.height(16.dp))
                        // Both buttons carry weight 1f, so they split the row's width equally
                        // after the 12dp gap between them.
                        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                            AppButton(
                                text = "Play Now",
                                onClick = onPlay,
                                modifier = Modifier.weight(1f),
                                variant = ButtonVariant.Primary,
                                icon = playArrowIcon,
                                accent = game.accentColor,
                            )
                            // No accent is passed here, so the outline button uses AppButton's
                            // default for that parameter, unlike Play Now.
                            AppButton(
                                text = "Ranks",
                                onClick = onRanks,
                                modifier = Modifier.weight(1f),
                                variant = ButtonVariant.Outline,
                                icon = leaderboardIcon,
                            )
                        }
                    }
                }
            }
            else -> {
                // The wrapper uses the same skip check as the body. It passes palette and both
                // callbacks through unchanged, so the inner card behaves as if it were drawn
                // directly.
                if ((flags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The holographic border wraps a glass card holding the card body above
                    GlassCard(
                        modifier = Modifier.fillMaxWidth(),
                        content = PlayerCardContent(game, palette, onPlay, onRanks, 0),
                    )
                }
            }
        }
    }
}
