/*
 * Dims the screen behind a search card and animates that card in and out from above while visible
 * is true. The outer Box paints the scrim and turns taps on it into onDismiss. The inner
 * AnimatedVisibility runs the slide-and-fade and hosts AnimatedSearchPanelContent, which gets the
 * query, the selection index, the focus requester and the theme colors unchanged. The scrim
 * switches to transparent as soon as visible turns false, even while the card's 150 ms exit is
 * still playing.
 */
package app.chat2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.animation.core.tween
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import app.theme.ThemeColors

@Composable
fun AnimatedSearchPanel(
    visible: Boolean,
    items: List<Any>,
    onItemClick: (Any) -> Unit,
    onDismiss: () -> Unit,
    queryState: MutableState<String>,
    selectedIndex: MutableIntState,
    focusRequester: FocusRequester,
    state: ThemeColors,
    modifier: Modifier
) {
    // The 70% black scrim fills the screen while visible is true. A tap
    // on it calls onDismiss, while the panel swallows its own taps.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(if (visible) Color.Black.copy(alpha = 0.7f) else Color.Transparent)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                enabled = visible,
                onClick = onDismiss
            ),
        contentAlignment = Alignment.TopCenter
    ) {
        // Search panel
        AnimatedVisibility(
            visible = visible,
            enter = slideInVertically(
                animationSpec = tween(200),
                initialOffsetY = { -it / 4 }
            ) + fadeIn(animationSpec = tween(200)),
            exit = slideOutVertically(
                animationSpec = tween(150),
                targetOffsetY = { -it / 4 }
            ) + fadeOut(animationSpec = tween(150))
        ) {
            // On enter the card slides down from a quarter of its height above its resting place
            // while it fades in over 200 ms. For a 400 px card the slide starts at -100 px. On
            // exit the same path runs in reverse over 150 ms. onDismiss is passed in the onClear
            // slot, so the card's close button dismisses the whole panel, and searchResultItems
            // gets that same callback.
            AnimatedSearchPanelContent(
                items, onItemClick, onDismiss, queryState, selectedIndex, focusRequester, state
            )
        }
    }
}
