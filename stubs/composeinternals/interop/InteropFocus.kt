// A stand-in for Compose's private focus node of an embedded Android view and its helpers
// (androidx.compose.ui 1.7, internal); app/chat/DispatchFunction cases 11 and 12 name them. The app
// can't call it; it is declared here only so that the switchboard's app cases compile, and the app
// never reaches the cases that use it.
package interop

import android.graphics.Rect
import android.view.View

/** The focus node around an embedded Android view. */
interface InteropFocusNode {
    /** The embedded view's child that holds focus, if known. */
    val focusedChild: View?
}

object InteropFocus {
    /** The Android view embedded at [node]. */
    fun embeddedView(node: InteropFocusNode): View = throw UnsupportedOperationException("Compose-internal focus")

    /** The rectangle of [focusOwner]'s current focus in [view]'s coordinates, from host [ownerView]. */
    fun focusedRect(focusOwner: Any, ownerView: View, view: View): Rect? = throw UnsupportedOperationException("Compose-internal focus")

    /** Whether [other] lies inside [view]. */
    fun isDescendant(view: View, other: View): Boolean = throw UnsupportedOperationException("Compose-internal focus")
}
