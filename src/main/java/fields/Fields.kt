/*
 * Wraps Material 3 OutlinedTextField in two single-line fields with preset styling.
 * LabeledTextField passes its arguments through and turns the nullable icon and error message into
 * optional slots. CodeInputField enlarges, spaces and centers its text, uses an ASCII keyboard and
 * truncates input before reporting it.
 */
package fields

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

/** Single-line text field with a label, a placeholder, an optional leading icon and an error text. */
@Composable
fun LabeledTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    label: String,
    placeholder: String,
    leadingIcon: ImageVector? = null,
    isError: Boolean = false,
    errorMessage: String? = null,
    enabled: Boolean = true,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default
) {
    // A null leadingIcon or errorMessage becomes a null slot, so no icon or supporting text is
    // drawn. The message shows whenever it is non-null, even when isError is false, and isError
    // alone only changes the field's colours.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        label = { Text(label) },
        placeholder = { Text(placeholder) },
        leadingIcon = leadingIcon?.let { { Icon(it, contentDescription = null) } },
        supportingText = errorMessage?.let { { Text(it) } },
        isError = isError,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = true
    )
}

/**
 * Field for a sign-in code, spaced wide and centered; input past [maxLength] characters is
 * dropped, 0 means no limit.
 */
@Composable
fun CodeInputField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    maxLength: Int = 0,
    isError: Boolean = false
) {
    // Truncation happens before onValueChange, so the caller never sees more than maxLength
    // characters. For example, with maxLength 6 a pasted "1234567" is reported as "123456". A
    // negative maxLength also means no limit.
    OutlinedTextField(
        value = value,
        onValueChange = { onValueChange(if (maxLength > 0) it.take(maxLength) else it) },
        modifier = modifier,
        textStyle = TextStyle(fontSize = 24.sp, letterSpacing = 8.sp, textAlign = TextAlign.Center),
        isError = isError,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Ascii),
        singleLine = true
    )
}
