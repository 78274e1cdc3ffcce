/*
 * Picks one Material 3 button per ButtonVariant and gives each the same click handler, modifier,
 * enabled flag and text label. Only Danger changes colours: it reuses the filled Button with the
 * theme's error colour as its container.
 */
package buttons

import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.feed2.ButtonVariant
import app.theme.LocalAppColors

/** Material button with a text label, drawn in the style of [variant]. */
@Composable
fun AppButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    variant: ButtonVariant = ButtonVariant.Primary,
    enabled: Boolean = true
) {
    // The label lambda is built once and passed as content to each branch, so all variants show
    // the same text.
    val label: @Composable () -> Unit = { Text(text) }
    when (variant) {
        ButtonVariant.Primary -> Button(onClick, modifier, enabled) { label() }
        ButtonVariant.Secondary -> FilledTonalButton(onClick, modifier, enabled) { label() }
        ButtonVariant.Outline -> OutlinedButton(onClick, modifier, enabled) { label() }
        ButtonVariant.Ghost -> TextButton(onClick, modifier, enabled) { label() }
        ButtonVariant.Danger -> Button(
            onClick, modifier, enabled,
            colors = ButtonDefaults.buttonColors(containerColor = LocalAppColors.current.error)
        ) { label() }
    }
}
