/*
 * Shows a card that asks for an authenticator code before two-factor authentication is switched
 * off. The code lives in a caller-owned MutableState, while errorMessage and isDisabling arrive as
 * plain values, so the caller decides when a request is in flight and what error to show. The
 * confirm button hands the typed code to onDisable, and the field and both buttons lock while
 * isDisabling is true.
 */
package app.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.LocalThemeColors
import buttons.AppButton as Button
import app.feed2.ButtonVariant
import androidx.compose.material3.OutlinedTextField as StyledLabelText
import app.achievements.filledShield
import app.ui.getTextPrimaryColor
import app.ui.getTextSecondaryColor
import app.ui.getWarningColor

/**
 * Dialog content that asks for the authenticator code before two-factor
 * authentication is turned off.
 */
@Composable
fun TwoFactorDisableDialog(
    errorMessage: String?,
    isDisabling: Boolean,
    codeState: MutableState<String>,
    onCancel: () -> Unit,
    onDisable: (String) -> Unit,
) {
    Surface(
        shape = RoundedCornerShape(16.dp),
        color = LocalThemeColors.current.bgCard,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Icon(
                imageVector = filledShield(),
                contentDescription = null,
                modifier = Modifier.size(48.dp),
                tint = getWarningColor(),
            )
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = "Disable Two-Factor Authentication",
                color = getTextPrimaryColor(),
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleLarge,
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = "This will make your account less secure. Enter your authenticator code to confirm.",
                color = getTextSecondaryColor(),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium,
            )
            Spacer(modifier = Modifier.height(24.dp))

            // The delegate reads and writes codeState, so the typed code survives recomposition
            // and the caller can inspect or clear it; every keystroke replaces the whole value.
            var code by codeState

            // A non-null errorMessage both marks the field as in error and shows the message below
            // it, and the field takes no input while a disable request is running.
            StyledLabelText(
                value = code,
                onValueChange = { code = it },
                isError = errorMessage != null,
                enabled = !isDisabling,
            )

            if (errorMessage != null) {
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = errorMessage,
                    color = getWarningColor(),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodySmall,
                )
            }

            Spacer(modifier = Modifier.height(24.dp))
            // Both buttons take weight 1f, so they split the row width equally around the 8 dp
            // gap.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Cancel is disabled during a request, so onCancel cannot fire while a disable is
                // in progress.
                Button(
                    text = "Cancel",
                    onClick = onCancel,
                    modifier = Modifier.weight(1f),
                    variant = ButtonVariant.Secondary,
                    enabled = !isDisabling,
                )

                // The label switches to Disabling... while the request runs, and onClick reads
                // code at click time. For example, "12345" keeps the button off, "123456" with
                // isDisabling false turns it on, and the same code with isDisabling true turns it
                // off again.
                Button(
                    text = if (isDisabling) "Disabling..." else "Disable 2FA",
                    onClick = { onDisable(code) },
                    modifier = Modifier.weight(1f),
                    variant = ButtonVariant.Danger,
                    // Authenticator codes are six digits long
                    enabled = code.length == 6 && !isDisabling,
                )
            }
        }
    }
}
