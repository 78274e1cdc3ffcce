/*
 * Renders a text field's decoration as a centred row of six digit cells, filling each cell from
 * the matching character of the current text and marking where the next digit goes.
 */
package app.feed2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.core.OtpDigitBox

class OtpDigitRow(
    val text: String,
    val isFocused: Boolean,
    val isError: Boolean
) {
    // Decoration box content: six digit cells are drawn instead of the inner text field.
    @Suppress("UNUSED_PARAMETER")
    @Composable
    operator fun invoke(innerTextField: @Composable () -> Unit) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.Top
        ) {
            // The cell count is fixed at six, so characters past index 5 are never shown. The cell
            // at index text.length is the cursor: with "12" entered and the field focused, cell 2
            // is highlighted, and with six characters no cell is.
            for (i in 0 until 6) {
                val digit = text.getOrNull(i)
                val cursor = text.length == i
                OtpDigitBox(
                    value = digit?.toString().orEmpty(),
                    highlight = cursor && isFocused,
                    isError = isError,
                    isFocused = isFocused
                )
            }
        }
    }
}
