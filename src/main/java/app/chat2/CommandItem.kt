package app.chat2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/** What a command of the command palette does: opens a tab, starts an action, or opens a screen. */
enum class CommandType { ZONE, ACTION, NAVIGATION }

/** One command of the command palette; [id] picks its navigation event (NotificationClickHandler kind 1). */
data class CommandItem(
    val id: String,
    val type: CommandType,
    val label: String,
    val description: String,
    val icon: ImageVector,
    val iconColor: Color?,
)
