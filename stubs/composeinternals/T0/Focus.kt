// A stand-in for Compose's focus internals as the minifier names them (T0: invalidation manager
// e_2, target node s_2, state r_2, helpers d_2), internal to androidx.compose.ui 1.7;
// app/actions/SwitchedAction cases 7 and 8 name them. The app can't call it; it is declared here
// only so that the switchboard's app cases compile, and the app never reaches the cases that use
// it.
package T0

import androidx.compose.ui.focus.FocusEventModifierNode
import androidx.compose.ui.focus.FocusState
import O0.p_2

/** The focus nodes to refresh: properties [e], targets [c], events [d], invalidated [f]; [b] runs after. */
interface e_2 {
    val e: NodeSet
    val c: NodeSet
    val d: NodeSet
    val f: NodeSet
    val b: () -> Unit
}

/** A set of nodes: slots [b], a byte per slot in [a_2] (below 0x80 when held); add [a], clear [b], remove [c], empty [g]. */
interface NodeSet {
    val b: Array<Any?>
    val a_2: LongArray
    fun a(node: Any): Boolean
    fun b()
    fun c(node: Any): Boolean
    fun g(): Boolean
}

/** A focus target: [P0] its state, [S0] recomputes it. */
abstract class s_2 : p_2() {
    abstract fun P0(): r_2
    abstract fun S0()
}

enum class r_2(override val isFocused: Boolean, override val hasFocus: Boolean, override val isCaptured: Boolean) : FocusState {
    Inactive(false, false, false),
}

object d_2 {
    /** The state of [node] drawn from its several targets. */
    fun o(node: FocusEventModifierNode): FocusState = throw UnsupportedOperationException("Compose-internal focus")

    /** Tells [node]'s event listeners its state. */
    fun A(node: s_2): Unit = throw UnsupportedOperationException("Compose-internal focus")
}
