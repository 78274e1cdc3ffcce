/*
 * Renders one fixed block around a single captured string, with the layout chosen by kind. invoke
 * never reads its scope argument. Kinds 0 to 2 take colors from LocalThemeColors, so they need a
 * composition that provides those colors.
 */
package app.bots

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.core.ui.SectionHeader
import app.core.ui.getErrorIcon
import app.theme.LocalThemeColors
import app.theme.ThemePresets

/**
 * Card and section bodies that show a single captured [text]; [kind] selects the layout.
 *
 *   0 = centered muted text inside a glass card.
 *   1 = muted text inside a card.
 *   2 = error row (icon + text) inside a card.
 *   else = "About" section.
 */
@Suppress("unused")
class DevPortalSectionRenderer(
    private val text: String,
    private val kind: Int,
) {
    @Composable
    operator fun invoke(scope: Any) {
        when (kind) {
            // The Box fills the width with 24dp padding and centers the text, which uses the
            // tertiary text color at 14sp.
            0 -> { Box(modifier = Modifier.fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) { Text(text = text, color = LocalThemeColors.current.textTertiary, fontSize = 14.sp) } }
            1 -> { Text(text = text, modifier = Modifier.padding(16.dp), color = LocalThemeColors.current.textMuted, style = MaterialTheme.typography.bodySmall) }
            // The error icon has no content description, so only the text beside it describes the
            // error. Its tint is a fixed red rather than a theme color, and the text style comes
            // from ThemePresets instead of MaterialTheme.
            2 -> { Row(modifier = Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) { Icon(imageVector = getErrorIcon(), contentDescription = null, tint = Color(0xFFE53935)); Spacer(modifier = Modifier.width(12.dp)); Text(text = text, color = Color.White, style = ThemePresets.presets.bodySmall) } }
            else -> { SectionHeader(title = "About") { Text(text = text) } }
        }
    }
}
