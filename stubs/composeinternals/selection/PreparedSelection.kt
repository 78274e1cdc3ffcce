// A stand-in for Compose's private prepared selection of a text field's key input
// (androidx.compose.foundation 1.7, internal); app/chat/DispatchFunction case 28 names it. The app
// can't call it; it is declared here only so that the switchboard's app cases compile, and the app
// never reaches the cases that use it.
package selection

import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import textinput.KeyboardHandler

/** [value]'s text and selection, which a key command then moves or edits. */
class PreparedSelection(value: TextFieldValue, offsetMapping: OffsetMapping, layout: Any?, state: KeyboardHandler.SelectionState) {
    val text = value.text
    var selection = value.selection
}
