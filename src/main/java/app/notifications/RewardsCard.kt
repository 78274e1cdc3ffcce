/*
 * Draws a row with an "Unclaimed Rewards" title over the points and electrum amounts, and a Claim
 * All button at the far end. The amounts and the click action come from the caller, so the card
 * keeps no state of its own. The title and amounts share one column, which SpaceBetween pushes
 * apart from the button.
 */
package app.notifications

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.ThemeColors
import app.theme.LocalThemeColors
import app.theme.electrum
import app.theme.points
import app.feed2.ButtonVariant
import buttons.AppButton as ActionButton

@Composable
fun RewardsCard(boxScope: BoxScope, colors: ThemeColors, points: Int, electrum: Int, onClaimAll: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().padding(12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column {
            Text("Unclaimed Rewards", color = colors.textPrimary, style = MaterialTheme.typography.titleSmall)
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                // Each amount shows only when above zero. With both at zero, the title and button
                // still appear above an empty row.
                if (points > 0) Text("$points points", color = LocalThemeColors.current.points, style = MaterialTheme.typography.bodySmall)
                // Electrum takes its color from the passed colors, while points reads the
                // composition's current theme colors.
                if (electrum > 0) Text("$electrum electrum", color = colors.electrum, style = MaterialTheme.typography.bodySmall)
            }
        }
        // onClaimAll is passed straight through as the button's action.
        ActionButton("Claim All", onClaimAll, variant = ButtonVariant.Primary)
    }
}
