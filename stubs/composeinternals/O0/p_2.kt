// A stand-in for Compose's Modifier.Node as the minifier names it (O0.p_2): the members read here
// (kind sets, child link) are internal to androidx.compose.ui 1.7; app/actions/SwitchedAction case
// 7 names it. The app can't call it; it is declared here only so that the switchboard's app cases
// compile, and the app never reaches the cases that use it.
package O0

/** A modifier node: [c] the node itself, [z0] attached, [Z_3] its kind set, [s0] its child, [q0] its children's kinds. */
abstract class p_2 {
    abstract val c: p_2
    abstract val z0: Boolean
    abstract val Z_3: Int
    abstract val s0: p_2?
    abstract val q0: Int
}
