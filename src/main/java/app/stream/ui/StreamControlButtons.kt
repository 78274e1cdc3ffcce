/*
 * Supplies the inner contents (labels, icons, spinner, status badge and a spacer) for stream
 * controls, each as an independent composable with no shared state. The receiver types RowScope,
 * AnimatedVisibilityScope and LazyItemScope mean each one can only be called inside a matching
 * Row, animated-visibility block or lazy list item, and the caller's container handles layout.
 * Colors are read from LocalThemeColors.current during composition, so they follow whatever theme
 * colors are provided above the call.
 */
package app.stream.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Stop
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.LocalThemeColors

@Composable
fun RowScope.GrantPermissionsButton() {
    Text(text = "Grant Permissions")
}

@Composable
fun RowScope.EndStreamTextButton() {
    val colors = LocalThemeColors.current
    Text(text = "End Stream", color = colors.textPrimary)
}

/**
 * Renders exactly the same "Cancel" label in the error color as CancelTextButton and
 * CancelFallbackButton.
 */
@Composable
fun RowScope.CancelButton() {
    val colors = LocalThemeColors.current
    Text(text = "Cancel", color = colors.statusError)
}

/**
 * The AnimatedVisibilityScope receiver restricts calls to an animated-visibility content block,
 * and the body does not use it.
 */
@Composable
fun AnimatedVisibilityScope.LiveBadge() {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // Round live indicator dot
        val colors = LocalThemeColors.current
        // Clip comes before background so the 8dp fill is painted inside the circle; in the
        // reverse order the background would draw as a square.
        Box(
            modifier = Modifier
                .size(8.dp)
                .clip(CircleShape)
                .background(colors.textPrimary)
        )
        Spacer(modifier = Modifier.width(6.dp))
        val colors2 = LocalThemeColors.current
        Text(
            text = "LIVE",
            color = colors2.textPrimary,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold
        )
    }
}

@Composable
fun RowScope.ConnectingButton() {
    val colors = LocalThemeColors.current
    // A 20dp spinner with a 2dp stroke, then an 8dp gap and the text, placed side by side by the
    // caller's Row.
    CircularProgressIndicator(
        modifier = Modifier.size(20.dp),
        color = colors.accentPrimary,
        strokeWidth = 2.dp
    )
    Spacer(modifier = Modifier.width(8.dp))
    Text(text = "Connecting...")
}

@Composable
fun RowScope.EndStreamIconButton() {
    val icon = Icons.Filled.Stop
    val colors = LocalThemeColors.current
    // The null contentDescription keeps the icon out of accessibility announcements, so the
    // following text serves as the label.
    Icon(
        imageVector = icon,
        contentDescription = null,
        modifier = Modifier.size(24.dp),
        tint = colors.textPrimary
    )
    Spacer(modifier = Modifier.width(8.dp))
    // No color is given here, so this text takes the surrounding content color instead of
    // textPrimary.
    Text(text = "End Stream", fontWeight = FontWeight.Bold)
}

@Composable
fun RowScope.RetryButton() {
    Text(text = "Retry", fontWeight = FontWeight.Bold)
}

@Composable
fun RowScope.CancelTextButton() {
    val colors = LocalThemeColors.current
    Text(text = "Cancel", color = colors.statusError)
}

@Composable
fun RowScope.DeleteSceneButton() {
    val icon = Icons.Filled.Delete
    val colors = LocalThemeColors.current
    Icon(
        imageVector = icon,
        contentDescription = null,
        modifier = Modifier.size(16.dp),
        tint = colors.textPrimary
    )
    Spacer(modifier = Modifier.width(4.dp))
    val colors2 = LocalThemeColors.current
    Text(text = "Delete Scene", color = colors2.textPrimary)
}

@Composable
fun LazyItemScope.LazyItemSpacer() {
    // Emits 80dp of empty vertical space as a lazy list item.
    Spacer(modifier = Modifier.height(80.dp))
}

@Composable
fun RowScope.CreateButton() {
    val colors = LocalThemeColors.current
    Text(text = "Create", color = colors.accentPrimary)
}

@Composable
fun RowScope.CancelFallbackButton() {
    val colors = LocalThemeColors.current
    Text(text = "Cancel", color = colors.statusError)
}
