package app.groups

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Groups
import androidx.compose.ui.graphics.vector.ImageVector

object GroupIcons {
    /** The groups tab's icon, as the bottom bar shows it. */
    fun groups(): ImageVector = Icons.Filled.Groups
}
