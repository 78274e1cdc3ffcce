// A stand-in for Compose's private key-command lambda of a text field's key input
// (androidx.compose.foundation 1.7, internal); app/chat/DispatchFunction case 28 names it. The app
// can't call it; it is declared here only so that the switchboard's app cases compile, and the app
// never reaches the cases that use it.
package command

import selection.PreparedSelection
import textinput.KeyboardHandler

/** Runs key command [action] of [handler] on a prepared selection; [handled] says if the key counts. */
class KeyCommandAction(action: Int, handler: KeyboardHandler, handled: kotlin.jvm.internal.Ref.BooleanRef) : (PreparedSelection) -> Unit {
    override fun invoke(selection: PreparedSelection) = throw UnsupportedOperationException("Compose-internal key command")
}
