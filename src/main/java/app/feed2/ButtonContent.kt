/*
 * Renders a row-scoped button label as a reusable composable object: kind 0 shows "Delete" in the
 * theme's error color, and any other kind shows "Cancel" in the secondary text color.
 */
package app.feed2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.theme.LocalThemeColors

class ButtonContent(
    private val kind: Int
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(p1: RowScope) {
    // Only 0 is matched explicitly, so every non-zero kind renders as "Cancel".
    when (kind) {
        0 -> Text(
            text = "Delete",
            color = LocalThemeColors.current.statusError
        )
        else -> Text(
            text = "Cancel",
            color = LocalThemeColors.current.textSecondary
        )
    }
    }

    companion object {
        /**
         * Shared instances that Java callers can read as static fields.
         */
        @JvmField
        val DELETE = ButtonContent(0)

        @JvmField
        val CANCEL = ButtonContent(1)
    }
}
