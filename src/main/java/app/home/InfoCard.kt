/*
 * Supplies the body of an info card as a column-scoped composable lambda. The body is a full-width
 * row padded by 16dp, holding a glowing icon box, a 12dp gap and a title label. The icon and its
 * glow both take the card's color, while the label uses the palette's primary text color.
 */
package app.home

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import app.theme.ThemeColors

class InfoCardContent(
    val color: Color,
    val palette: ThemeColors,
    val label: String,
    val brush: ImageVector,
) : Function3<ColumnScope, Composer, Int, Unit> {

    override fun invoke(box: ColumnScope, composer: Composer, flags: Int) {
        // The body is skipped only when flags masked with 0x11 equals 16 and the composer allows
        // skipping. For example, flags 16 can skip, but flags 17 gives 17 after masking, so the
        // row is emitted again.
        if ((flags and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            Row(
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // This is the same GlowIconBox call the player card uses, but with 6dp and 8dp
                // where that card passes 12dp and 16dp.
                GlowIconBox(null, color, 6.dp, 8.dp, false) {
                    Icon(brush, contentDescription = null, tint = color)
                }
                Spacer(Modifier.width(12.dp))
                Text(
                    text = label,
                    color = palette.textPrimary,
                    style = MaterialTheme.typography.titleSmall,
                )
            }
        }
    }
}
