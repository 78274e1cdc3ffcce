/*
 * Builds one composable content lambda that draws one of four bodies: origin and destination
 * fields with a submit button, a priced subscription offer, a full-screen overlay with an animated
 * panel, or a hint panel backed by a view model. Each public constructor packs its arguments into
 * the same six untyped slots plus a variant code. Each body casts those slots back to the types
 * its own constructor stored, so a constructor and its body must agree on slot order. Invoking the
 * object forwards the caller's composer and flags into the chosen body, which reads only captured
 * values and ignores the lambda's own argument.
 */
package app.directions.hint

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material.icons.filled.MyLocation
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.feed2.ButtonVariant
import app.hint.HintReadyState
import app.hint.HintUiState
import app.hint.HintViewModel
import app.overlay.OverlayContent
import app.overlay.OverlayData
import app.sheet.SheetController
import app.theme.ThemeColors
import app.ui.components.GlassButton

/**
 * Content lambda shared by four screens; [variant] selects which body is composed:
 * 0 = route inputs, 1 = subscription offer, 2 = dismissible overlay, else = hint panel.
 */
@Suppress("UNCHECKED_CAST")
class SubscribeCardLambda private constructor(
    private val variant: Int,
    private val primaryText: Any?,
    private val secondaryText: Any?,
    private val isLoading: Boolean,
    private val onPrimaryChange: Any?,
    private val onSecondaryChange: Any?,
    private val onClick: Any?,
) : (Any?, Composer, Int) -> Unit {

    /**
     * Overlay variant: isVisible travels in the isLoading slot, so in DismissibleOverlay that flag
     * means visibility, not progress. The modifier and data fill the two text slots, onSelect and
     * controller fill the two change slots, and onDismiss fills the click slot.
     */
    constructor(
        modifier: Modifier,
        onDismiss: () -> Unit,
        isVisible: Boolean,
        data: OverlayData,
        controller: SheetController,
        onSelect: (OverlayData) -> Unit,
    ) : this(2, modifier, data, isVisible, onSelect, controller, onDismiss)

    /**
     * Route variant: the slots line up with their names, with origin and destination as the texts
     * and onSubmit as the click handler.
     */
    constructor(
        origin: String,
        destination: String,
        isLoading: Boolean,
        onSubmit: () -> Unit,
        onOriginChange: (String) -> Unit,
        onDestinationChange: (String) -> Unit,
    ) : this(0, origin, destination, isLoading, onOriginChange, onDestinationChange, onSubmit)

    /**
     * Hint variant: the view model sits in the second text slot, fallbackHint and input sit in the
     * change slots, and uiState sits in the click slot, which is the order HintContent casts them
     * back in.
     */
    constructor(
        viewModel: HintViewModel,
        title: String,
        isLoading: Boolean,
        uiState: MutableState<HintUiState>,
        fallbackHint: MutableState<String>,
        input: MutableState<String>,
    ) : this(3, title, viewModel, isLoading, fallbackHint, input, uiState)

    /**
     * Offer variant: the price and period strings go in the change slots and may hold any text;
     * badge is the only slot here that may be null.
     */
    constructor(
        isLoading: Boolean,
        onSubscribe: () -> Unit,
        title: String,
        badge: String?,
        price: String,
        period: String,
    ) : this(1, title, badge, isLoading, price, period, onSubscribe)

    /**
     * No body reads p1. The composer and change flags in p2 and p3 are handed through unchanged,
     * so the chosen body composes as part of the caller's composition.
     */
    override fun invoke(p1: Any?, p2: Composer, p3: Int) {
        // The selected body runs as a composable lambda on the caller's composer.
        val content: @Composable (Any?) -> Unit = { _ ->
            when (variant) {
                // The four constructors pass 0, 1, 2 and 3, so the hint constructor's 3 is the
                // value that reaches the else branch.
                0 -> RouteInputs()
                1 -> SubscriptionOffer()
                2 -> DismissibleOverlay()
                else -> HintContent()
            }
        }
        (content as (Any?, Composer, Int) -> Unit).invoke(p1, p2, p3)
    }

    /**
     * Draws two labelled fields and a full-width submit button and holds no state of its own, so
     * the caller owns both strings and the loading flag.
     */
    @Composable
    private fun RouteInputs() {
        // The String casts are checked and throw ClassCastException if another variant's values
        // arrive here; the function casts are unchecked, which is what the class-level suppression
        // covers.
        val origin = primaryText as String
        val destination = secondaryText as String
        val onOriginChange = onPrimaryChange as (String) -> Unit
        val onDestinationChange = onSecondaryChange as (String) -> Unit
        val onSubmit = onClick as () -> Unit
        Column(modifier = Modifier.padding(16.dp)) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    imageVector = Icons.Filled.MyLocation,
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = ThemeColors.accentPrimary
                )
                Spacer(modifier = Modifier.width(12.dp))
                // The field shows origin as given and hands every edit to onOriginChange; nothing
                // here stores the text, so the field changes only when the caller passes a new
                // origin back in.
                OutlinedTextField(
                    value = origin,
                    onValueChange = onOriginChange,
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text(text = "From") },
                    singleLine = true,
                    colors = OutlinedTextFieldDefaults.colors(
                        focusedTextColor = Color.White,
                        unfocusedTextColor = Color.White,
                        focusedBorderColor = ThemeColors.accentPrimary,
                        unfocusedBorderColor = Color.White.copy(alpha = 0.3f),
                        focusedLabelColor = ThemeColors.accentPrimary,
                        unfocusedLabelColor = Color.White.copy(alpha = 0.7f),
                    )
                )
            }
            Spacer(modifier = Modifier.height(8.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Same wiring as the origin row, with the secondary accent on the icon and edits
                // going to onDestinationChange.
                Icon(
                    imageVector = Icons.Filled.LocationOn,
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = ThemeColors.accentSecondary
                )
                Spacer(modifier = Modifier.width(12.dp))
                OutlinedTextField(
                    value = destination,
                    onValueChange = onDestinationChange,
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text(text = "To") },
                    singleLine = true,
                    colors = OutlinedTextFieldDefaults.colors(
                        focusedTextColor = Color.White,
                        unfocusedTextColor = Color.White,
                        focusedBorderColor = ThemeColors.accentPrimary,
                        unfocusedBorderColor = Color.White.copy(alpha = 0.3f),
                        focusedLabelColor = ThemeColors.accentPrimary,
                        unfocusedLabelColor = Color.White.copy(alpha = 0.7f),
                    )
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
            // Both fields need a non-whitespace character and no request may be in flight: origin
            // "A" with destination " " leaves the button disabled, as does any pair while
            // isLoading is true.
            val canSubmit = origin.isNotBlank() && destination.isNotBlank() && !isLoading
            Button(
                onClick = onSubmit,
                modifier = Modifier.fillMaxWidth(),
                enabled = canSubmit,
                shape = RoundedCornerShape(12.dp),
                colors = ButtonDefaults.buttonColors(containerColor = ThemeColors.accentPrimary)
            ) {
                // While loading, a small spinner replaces the label inside the button, and the
                // button is already disabled by canSubmit, so it cannot be pressed again.
                if (isLoading) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(20.dp),
                        color = Color.White,
                        strokeWidth = 2.dp
                    )
                } else {
                    Text(text = "Get Directions")
                }
            }
        }
    }

    /**
     * Draws the title with an optional badge, then the price beside the period, then a subscribe
     * button whose label and enabled flag follow isLoading.
     */
    @Composable
    private fun SubscriptionOffer() {
        val title = primaryText as String
        // Only badge is cast as nullable; title, price and period must be non-null strings or
        // their casts throw.
        val badge = secondaryText as String?
        val price = onPrimaryChange as String
        val period = onSecondaryChange as String
        val onSubscribe = onClick as () -> Unit
        Column(modifier = Modifier.padding(16.dp)) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = title,
                    color = ThemeColors.textPrimary,
                    style = MaterialTheme.typography.titleMedium
                )
                // A null badge omits the box entirely and leaves the title alone in the row; when
                // present, SpaceBetween pushes the badge to the far end.
                if (badge != null) {
                    val box = Modifier
                        .background(ThemeColors.accentPrimary.copy(alpha = 0.2f), RoundedCornerShape(8.dp))
                        .padding(horizontal = 8.dp, vertical = 4.dp)
                    Box(
                        modifier = box
                    ) {
                        Text(
                            text = badge,
                            color = ThemeColors.accentPrimary,
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.labelSmall
                        )
                    }
                }
            }
            Spacer(modifier = Modifier.height(8.dp))
            // Both texts align to the row's bottom edge, and the period's 2dp bottom padding lifts
            // it slightly off that edge.
            Row(verticalAlignment = Alignment.Bottom) {
                Text(
                    text = price,
                    color = ThemeColors.textPrimary,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.headlineSmall
                )
                Text(
                    text = period,
                    modifier = Modifier.padding(bottom = 2.dp),
                    color = ThemeColors.textSecondary,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
            Spacer(modifier = Modifier.height(12.dp))
            // GlassButton is called positionally with label, click handler, modifier and variant;
            // the last argument is false while loading, together with the Loading... label.
            GlassButton(
                if (isLoading) "Loading..." else "Subscribe",
                onSubscribe,
                Modifier.fillMaxWidth(),
                ButtonVariant.Primary,
                !isLoading
            )
        }
    }

    /**
     * The caller's modifier comes first in the chain, so its constraints apply before fillMaxSize
     * and the scrim.
     */
    @Composable
    private fun DismissibleOverlay() {
        // Casts follow the overlay constructor's slot order, and the isLoading used below carries
        // isVisible.
        val modifier = primaryText as Modifier
        val data = secondaryText as OverlayData
        val onSelect = onPrimaryChange as (OverlayData) -> Unit
        val controller = onSecondaryChange as SheetController
        val onDismiss = onClick as () -> Unit
        // While visible, the scrim covers the whole screen. Any tap on it calls onDismiss with no
        // ripple, because indication is null. The remembered interaction source keeps the same
        // instance across recompositions.
        Box(
            modifier = modifier
                .fillMaxSize()
                .then(
                    if (isLoading) Modifier
                        .background(Color.Black.copy(alpha = 0.7f))
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = onDismiss
                        )
                    else Modifier
                ),
            contentAlignment = Alignment.Center
        ) {
            // Only the content animates; the scrim and its dismiss click apply only while the
            // overlay is visible. The content slides in from one full height below over 200ms and
            // leaves the same way over 150ms.
            AnimatedVisibility(
                visible = isLoading,
                enter = slideInVertically(animationSpec = tween(200), initialOffsetY = { it }) +
                    fadeIn(animationSpec = tween(200)),
                exit = slideOutVertically(animationSpec = tween(150), targetOffsetY = { it }) +
                    fadeOut(animationSpec = tween(150))
            ) {
                // OverlayContent receives data, controller and onSelect in that order; onDismiss
                // is wired only to the scrim and is not passed into the content.
                OverlayContent(data, controller, onSelect)
            }
        }
    }

    /**
     * Resolves the hint to show, builds remembered callbacks around the view model and hands
     * everything to HintPanel.
     */
    @Composable
    private fun HintContent() {
        // Casts follow the hint constructor's slot order, with uiState taken from the click slot.
        val title = primaryText as String
        val viewModel = secondaryText as HintViewModel
        val uiState = onClick as MutableState<HintUiState>
        val fallbackHint = onPrimaryChange as MutableState<String>
        val input = onSecondaryChange as MutableState<String>
        // A ready state's hint wins over the fallback text.
        val hint = (uiState.value as? HintReadyState)?.hint ?: fallbackHint.value
        // Reading these state values during composition makes this body recompose whenever
        // uiState, fallbackHint or input changes.
        val inputText = input.value
        // Remembered per viewModel, so the handler keeps one identity across recompositions. It
        // captures the input state object rather than its text, so input changes need no key.
        val onInputChange = remember(viewModel) {
            { value: String -> viewModel.updateInput(value, input) }
        }
        // Keyed on hint as well, so a new hint rebuilds the callback; without that key, submit
        // would keep passing the hint from an earlier composition.
        val onSubmit = remember(viewModel, hint) {
            { viewModel.submit(hint, input) }
        }
        // Keyed the same way as submit, so retry always passes the hint currently shown.
        val onRetry = remember(viewModel, hint) {
            { viewModel.retry(hint, input) }
        }
        // Close needs only the input state object, so viewModel is its only key.
        val onClose = remember(viewModel) {
            { viewModel.close(input) }
        }
        // HintPanel takes its arguments positionally, so this order must match its parameter list.
        HintPanel(hint, inputText, onInputChange, title, isLoading, onSubmit, onRetry, onClose)
    }
}
