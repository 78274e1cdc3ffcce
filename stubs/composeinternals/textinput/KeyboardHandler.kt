// A stand-in for Compose's private key input of a text field (TextFieldKeyInput,
// androidx.compose.foundation 1.7, internal); app/chat/DispatchFunction case 28 names it. The app
// can't call it; it is declared here only so that the switchboard's app cases compile, and the app
// never reaches the cases that use it.
package textinput

import android.view.KeyEvent
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue

/** A text field's handling of hardware keys. */
interface KeyboardHandler {
    val combiningAccent: MutableState<Int?>
    val selectionState: SelectionState
    val editable: Boolean
    val actionMap: KeyMap
    val state: FieldState
    val value: TextFieldValue
    val offsetMapping: OffsetMapping
    val onValueChange: (TextFieldValue) -> Unit
    val history: History?

    fun applyCommands(commands: List<EditCommand>)

    interface SelectionState { var preferredPosition: Float? }

    interface KeyMap { fun commandFor(event: KeyEvent): Int }

    interface FieldState { fun layoutResult(): Any? }

    interface History { var forceNextSnapshot: Boolean }
}
