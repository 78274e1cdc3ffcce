package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.ui.graphics.vector.ImageVector

/** Envelope icon for e-mail fields. */
fun emailIcon(): ImageVector = Icons.Filled.Email
