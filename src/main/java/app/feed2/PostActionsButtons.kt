/*
 * Shows the action list for a post's menu. A Share row always appears, followed by Delete for the
 * viewer's own post or Report for someone else's, and each of these appears only when its callback
 * is non-null. Every row's click is an ActionHandler built from that action's callback, onDismiss
 * and a numeric tag. Each handler is remembered, so it is rebuilt only when those callbacks
 * change. Variant 0 draws the bare column; any other variant wraps the same column in a rounded,
 * themed surface by calling itself with variant 0.
 */
package app.feed2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.achievements.ViewModelUtils
import app.backup.MarkupUtils
import app.icons.AppIcons
import app.theme.ThemeDefaults
import app.util.MiscUtils

object PostActionsButtons {
    @Composable
    operator fun invoke(
        isOwnPost: Boolean,
        onDeleteClick: (() -> Unit)?,
        onReportClick: (() -> Unit)?,
        onShareClick: () -> Unit,
        onDismiss: () -> Unit,
        variant: Int
    ) {
        when (variant) {
            0 -> {
                Column(
                    modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    MarkupUtils.TitleText(
                        ViewModelUtils.getShareIcon(),
                        "Share",
                        onClick = remember(onShareClick, onDismiss) {
                            // The remember keys are the captured callbacks, so a new lambda
                            // instance from the caller produces a new handler. The trailing number
                            // differs per action: 0 for share, 1 for delete, 2 for report.
                            ActionHandler(onShareClick, onDismiss, 0)
                        }
                    )

                    // An own post with a null onDeleteClick shows neither Delete nor Report.
                    // Report needs !isOwnPost, so it never appears on the viewer's own post.
                    when {
                        isOwnPost && onDeleteClick != null -> {
                            MarkupUtils.TitleText(
                                AppIcons.deleteIcon(),
                                "Delete",
                                color = ThemeDefaults.LocalThemeColors.current.statusError,
                                onClick = remember(onDeleteClick, onDismiss) {
                                    ActionHandler(onDeleteClick, onDismiss, 1)
                                }
                            )
                        }

                        !isOwnPost -> {
                            if (onReportClick != null) {
                                MarkupUtils.TitleText(
                                    MiscUtils.flagIconVector(),
                                    "Report",
                                    color = ThemeDefaults.LocalThemeColors.current.statusWarning,
                                    onClick = remember(onReportClick, onDismiss) {
                                        ActionHandler(onReportClick, onDismiss, 2)
                                    }
                                )
                            }
                        }
                    }
                }
            }

            else -> {
                Surface(
                    shape = RoundedCornerShape(16.dp),
                    color = ThemeDefaults.LocalThemeColors.current.bgSecondary
                ) {
                    // The recursion goes only one level deep, because the inner call is given
                    // variant 0 and takes the plain column branch.
                    invoke(
                        isOwnPost = isOwnPost,
                        onDeleteClick = onDeleteClick,
                        onReportClick = onReportClick,
                        onShareClick = onShareClick,
                        onDismiss = onDismiss,
                        variant = 0
                    )
                }
            }
        }
    }
}
