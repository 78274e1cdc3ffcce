// A stand-in for Compose's private host view (AndroidComposeView, androidx.compose.ui 1.7,
// internal); app/chat/DispatchFunction cases 11, 12 and the last name it. The app can't call it; it
// is declared here only so that the switchboard's app cases compile, and the app never reaches the
// cases that use it.
package platform

/** The Android view that hosts a composition. */
interface ComposeHostView {
    /** Its focus owner. */
    val focusOwner: Any

    /** Callbacks (functions of no argument) run once the pending changes are applied. */
    val pendingCallbacks: MutableList<Any>
}
