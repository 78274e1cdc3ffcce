/*
 * Builds, without composing, the content of a selectable option row: a small round indicator, a
 * gap, then a label, all styled by selected and accent.
 */
package app.game

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.theme.LocalThemeColors

/**
 * This returns the content lambda without composing it. The caller runs it as a card's ColumnScope content.
 */
fun GlassCardContent(
    accent: Color,
    label: String,
    selected: Boolean,
): @Composable ColumnScope.() -> Unit = {
    Row(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // On a 24 dp box, 12 dp corners make a circle. When selected it is filled with solid
        // accent. Otherwise the first background is transparent and a second background of accent
        // at 20% alpha, with the same corners, gives a faint dot.
        Box(
            modifier = Modifier.size(24.dp).clip(RoundedCornerShape(12.dp)).background(if (selected) accent else Color.Transparent).then(if (!selected) Modifier.background(accent.copy(alpha = 0.2f), RoundedCornerShape(12.dp)) else Modifier),
        )
        Spacer(modifier = Modifier.width(16.dp))
        // The label is shown in accent and bold only when selected; otherwise it uses the theme's
        // primary text color at normal weight.
        Text(
            text = label,
            color = if (selected) accent else LocalThemeColors.current.textPrimary,
            fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
            style = MaterialTheme.typography.titleMedium,
        )
    }
}
