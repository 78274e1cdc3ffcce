/*
 * Defines reusable composable lambdas for a moderation list: fixed 80 dp bottom spacers for lazy
 * items, and icon-plus-label row contents for the Action and Dismiss buttons. The button contents
 * read LocalThemeColors.current when composed, so they follow whichever theme is in scope. The
 * icons have no content description because the text next to them labels them.
 */
package moderation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import app.theme.LocalThemeColors

/**
 * Composable content lambdas: bottom spacers for lazy list items and the
 * contents of the Action and Dismiss text buttons.
 */
val ModerationItemBaseSpacerItem: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(80.dp))
}

/**
 * Same 80 dp spacer as the one above, kept as a separate value.
 */
val ModerationItemBaseSpacerItemAlt: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(80.dp))
}

/**
 * The check icon and the label both use statusSuccess, with a 4 dp gap between them.
 */
val ModerationItemBaseActionButton: @Composable RowScope.() -> Unit = {
  Icon(
    imageVector = Icons.Filled.Check,
    contentDescription = null,
    modifier = Modifier.size(16.dp),
    tint = LocalThemeColors.current.statusSuccess,
  )
  Spacer(Modifier.width(4.dp))
  Text(
    text = "Action",
    color = LocalThemeColors.current.statusSuccess,
    fontSize = 13.sp,
  )
}

/**
 * Mirrors the Action content, with a close icon and the tertiary text color.
 */
val ModerationItemBaseDismissButton: @Composable RowScope.() -> Unit = {
  Icon(
    imageVector = Icons.Filled.Close,
    contentDescription = null,
    modifier = Modifier.size(16.dp),
    tint = LocalThemeColors.current.textTertiary,
  )
  Spacer(Modifier.width(4.dp))
  Text(
    text = "Dismiss",
    color = LocalThemeColors.current.textTertiary,
    fontSize = 13.sp,
  )
}
