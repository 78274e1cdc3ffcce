// A stand-in for Compose's private focus-direction helpers for embedded Android views
// (androidx.compose.ui 1.7, internal); app/chat/DispatchFunction cases 11 and 12 name them. The app
// can't call it; it is declared here only so that the switchboard's app cases compile, and the app
// never reaches the cases that use it.
package focus

import android.graphics.Rect
import android.view.View

/** A focus move's direction as Compose numbers it. */
@JvmInline
value class MoveDirection(val value: Int)

object FocusDirections {
    /** The View focus direction of Compose direction [direction], or null when View has none. */
    fun toViewDirection(direction: Int): Int? = throw UnsupportedOperationException("Compose-internal focus")

    /** Asks [view] to take focus moving in [direction] from [rect]; true when it did. */
    fun requestViewFocus(view: View, direction: Int?, rect: Rect?): Boolean = throw UnsupportedOperationException("Compose-internal focus")
}
