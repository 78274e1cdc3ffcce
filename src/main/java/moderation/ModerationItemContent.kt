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
import app.theme.ThemeDefaults
import app.brivivia.ui.AppHelpers
import layout.SpacerComposable
import app.game.ui.GameScreens
import widgets.IconButtonDisplay
import widgets.StyledLabelText

/**
 * Composable content lambdas: bottom spacers for lazy list items and the
 * contents of the Action and Dismiss text buttons.
 */
val ModerationItemBaseSpacerItem: @Composable LazyItemScope.() -> Unit = {
    SpacerComposable(Modifier.height(80.dp))
}

/**
 * Same 80dp bottom spacer as ModerationItemBaseSpacerItem.
 */
val ModerationItemBaseSpacerItemAlt: @Composable LazyItemScope.() -> Unit = {
    SpacerComposable(Modifier.height(80.dp))
}

/**
 * The icon has no content description because the "Action" label beside it carries the text. The
 * icon and label share the success color, with a 4dp gap between them.
 */
val ModerationItemBaseActionButton: @Composable RowScope.() -> Unit = {
  IconButtonDisplay(
    imageVector = AppHelpers.getCheckIcon,
    contentDescription = null,
    modifier = Modifier.size(16.dp),
    tint = ThemeDefaults.LocalThemeColors.current.statusSuccess,
  )
  SpacerComposable(Modifier.width(4.dp))
  StyledLabelText(
    text = "Action",
    color = ThemeDefaults.LocalThemeColors.current.statusSuccess,
    fontSize = 13.sp,
  )
}

/**
 * Mirrors the Action button, using the tertiary text color. The "Dismiss" label stands in for the
 * icon's missing content description.
 */
val ModerationItemBaseDismissButton: @Composable RowScope.() -> Unit = {
  IconButtonDisplay(
    imageVector = GameScreens.getFilledCloseIcon,
    contentDescription = null,
    modifier = Modifier.size(16.dp),
    tint = ThemeDefaults.LocalThemeColors.current.textTertiary,
  )
  SpacerComposable(Modifier.width(4.dp))
  StyledLabelText(
    text = "Dismiss",
    color = ThemeDefaults.LocalThemeColors.current.textTertiary,
    fontSize = 13.sp,
  )
}
