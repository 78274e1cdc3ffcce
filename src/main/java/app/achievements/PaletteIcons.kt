package app.achievements

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.SportsEsports
import androidx.compose.ui.graphics.vector.ImageVector

// Icons of the command palette's commands (showCommandPalette).

object ChatIconsKt {
    /** The games tab's icon, as the bottom bar shows it. */
    fun games(): ImageVector = Icons.Filled.SportsEsports
}

object SearchIcons {
    fun search(): ImageVector = Icons.Filled.Search
}

object ProfileIcons {
    fun personIcon(): ImageVector = Icons.Filled.Person
}

object SettingsIcons {
    fun settingsIcon(): ImageVector = Icons.Filled.Settings
}
