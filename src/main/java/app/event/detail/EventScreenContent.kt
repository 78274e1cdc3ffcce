/*
 * Renders one of four small composable fragments, chosen by an integer code: a Create or Post text
 * label, a directions button body, or a status card row. A single boolean flag switches every
 * fragment between two variants. The variants differ in text color, in whether a progress spinner
 * replaces the icon and label, and in which status message is shown. All fragments except the
 * directions one read colors from the LocalThemeColors composition local, so they need a
 * composition that provides it.
 */
package app.event.detail

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.EmojiEvents
import androidx.compose.material.icons.filled.KeyboardArrowDown
import app.theme.LocalThemeColors

/**
 * Both constructor values are fixed for the life of the instance, so showing another fragment or
 * variant means building a new instance.
 */
class EventScreenContent(
    private val isDark: Boolean,
    private val type: Int,
) {

    @Composable
    fun Content() {
        // For example, type 2 gives the directions content, while any other value outside 0 to 2,
        // including a negative one, falls through to the status card.
        when(type) {
            0 -> CreateLabel()
            1 -> PostLabel()
            2 -> DirectionsButtonContent()
            else -> StatusCardContent()
        }
    }

    /**
     * The Create and Post labels differ only in their text: with isDark true they use the accent
     * color, and with false the tertiary text color.
     */
    @Composable
    private fun CreateLabel() {
        val colors = LocalThemeColors.current
        Text(
            text = "Create",
            color = if (isDark) colors.accentPrimary else colors.textTertiary,
        )
    }

    @Composable
    private fun PostLabel() {
        val colors = LocalThemeColors.current
        Text(
            text = "Post",
            color = if (isDark) colors.accentPrimary else colors.textTertiary,
        )
    }

    /**
     * Emits its children without a layout of its own, so the caller's enclosing layout arranges
     * the icon, gap and label.
     */
    @Composable
    private fun DirectionsButtonContent() {
        // When true, a 20 dp white spinner takes the place of the icon, the gap and the label.
        if(isDark)
            CircularProgressIndicator(
                modifier = Modifier.size(20.dp),
                color = Color.White,
                strokeWidth = 2.dp,
            )
        else {
            Icon(Icons.Filled.KeyboardArrowDown, contentDescription = null)
            Spacer(Modifier.width(8.dp))

            Text("Get Directions")
        }
    }

    /**
     * Full-width row with 16 dp padding, holding a 32 dp icon, a 12 dp gap and an 18 sp semibold
     * message.
     */
    @Composable
    private fun StatusCardContent() {
        val colors = LocalThemeColors.current
        Row(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // With isDark true, the check icon, the success tint and the operational message go
            // together; with false, the trophy icon, the error tint and the degraded message.
            Icon(
                imageVector = if(isDark) Icons.Filled.CheckCircle else Icons.Filled.EmojiEvents,
                contentDescription = null,
                modifier = Modifier.size(32.dp),
                tint = if(isDark)colors.statusSuccess else colors.statusError,
            )
            Spacer(Modifier.width(12.dp))
            Text(
                text = if (isDark) "All Systems Operational" else "Some Systems Degraded",
                color = colors.textPrimary,
                fontSize = 18.sp,
                fontWeight = FontWeight.SemiBold,
            )
        }
    }
}
