package app.posts

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.ui.graphics.vector.ImageVector

/** The new-post icon, as the bottom bar's create button shows it. */
fun getFilledAddIcon(): ImageVector = Icons.Filled.Add
