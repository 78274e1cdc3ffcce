/*
 * Builds the status row of a game card from a TtfGameData. The left column shows a status line
 * whose color follows the game status, plus a "You are" symbol hint while the game is ACTIVE. The
 * right side shows a drop countdown that appears only while ACTIVE and after at least one piece.
 */
package app.game

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.brivivia.GameStatus
import app.brivivia.TtfGameData
import app.theme.LocalThemeColors

fun PlayerStatusCard(
    title: TtfGameData,
    highlighted: String?,
    player: Boolean,
    symbol: Char,
): @Composable ColumnScope.() -> Unit = {
    Row(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column {
            Text(
                text = highlighted ?: "",
                color = when (title.status.ordinal) {
                    // Colors are chosen by the status's declaration position, not its name, so
                    // reordering GameStatus changes which color each state gets. Position 0 uses
                    // the accent color only when player is true.
                    0 -> if (player) LocalThemeColors.current.accentPrimary else LocalThemeColors.current.textPrimary
                    // A winner exists and the status text does not say this player won
                    1, 2 -> if (title.winner != null && (highlighted == null || !highlighted.contains("won"))) LocalThemeColors.current.statusError else LocalThemeColors.current.statusSuccess
                    // Position 3 always uses the warning color. A status at any position beyond 3
                    // throws NoWhenBranchMatchedException while composing.
                    3 -> LocalThemeColors.current.statusWarning
                    else -> throw NoWhenBranchMatchedException()
                },
                style = MaterialTheme.typography.titleMedium,
            )
            // The symbol hint appears only in the ACTIVE state, under the status line.
            if (title.status == GameStatus.ACTIVE) {
                Text(text = "You are $symbol", color = LocalThemeColors.current.textSecondary, style = MaterialTheme.typography.bodySmall)
            }
        }
        // The countdown shows 3 - lastBoardDigit only while ACTIVE with at least one piece. For
        // example, lastBoardDigit 2 shows "1" in the warning color.
        if (title.status == GameStatus.ACTIVE && title.lastBoardDigit() > 0) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                // The number turns to the warning color only for a digit of 2, which shows "1". A
                // digit of 1 shows "2" in the primary text color.
                Text(text = (3 - title.lastBoardDigit()).toString(), color = if (title.lastBoardDigit() == 2) LocalThemeColors.current.statusWarning else LocalThemeColors.current.textPrimary, style = MaterialTheme.typography.headlineSmall)
                Text(text = "until drop", color = LocalThemeColors.current.textSecondary, style = MaterialTheme.typography.labelSmall)
            }
        }
    }
}
