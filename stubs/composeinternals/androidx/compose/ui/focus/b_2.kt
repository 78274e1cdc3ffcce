// A stand-in for Compose's focus owner as the minifier names it (b_2), internal to
// androidx.compose.ui 1.7; app/actions/SwitchedAction case 8 names it. The app can't call it; it is
// declared here only so that the switchboard's app cases compile, and the app never reaches the
// cases that use it.
package androidx.compose.ui.focus

/** The focus owner: [f] its root target, [c] clears focus. */
interface b_2 {
    val f: T0.s_2
    val c: () -> Unit
}
