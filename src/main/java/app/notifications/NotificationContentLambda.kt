/*
 * Supplies two fixed composable lambdas for the notifications list. One is an 80 dp spacer used as
 * the list's bottom item. The other is the red-tinted delete background revealed while a
 * notification is swiped. Both read theme colors from the composition, so they follow the active
 * theme.
 */
package app.notifications

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.theme.LocalThemeColors

/**
 * Because the lambdas are values of an object, each use receives the same instance, not a new
 * lambda.
 */
object NotificationContentLambda {
    // Bottom spacing item of the notifications list
    val itemContent: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(80.dp))
    }

    // Background shown behind a notification while it is swiped away
    val swipeContent: @Composable RowScope.() -> Unit = {
        Box(
            Modifier.fillMaxSize()
                .clip(RoundedCornerShape(12.dp))
                .background(LocalThemeColors.current.statusError.copy(alpha = 0.3f))
                .padding(horizontal = 20.dp),
            contentAlignment = Alignment.CenterEnd
        ) {
            // The icon uses the full error color on a background of that color at 30% alpha. The
            // Box aligns it to the end edge, inset by 20 dp.
            Icon(Icons.Default.Delete, contentDescription = "Delete", tint = LocalThemeColors.current.statusError)
        }
    }
}
