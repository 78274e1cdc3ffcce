package app.media

import androidx.compose.material.icons.filled.Home
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.material.icons.Icons as MaterialIcons

/** Icons of the command palette's feed command. */
object Icons {
    /** The home feed's icon, as the bottom bar shows it. */
    fun feed(): ImageVector = MaterialIcons.Filled.Home
}
