// A stand-in for Compose's DelegatingNode and node-walk helpers as the minifier names them (n1.n_2,
// n1.f_2), internal to androidx.compose.ui 1.7; app/actions/SwitchedAction case 7 names them. The
// app can't call it; it is declared here only so that the switchboard's app cases compile, and the
// app never reaches the cases that use it.
package n1

import androidx.compose.runtime.collection.MutableVector
import O0.p_2

/** A node that delegates to others, the first being [B0]. */
abstract class n_2 : p_2() {
    abstract val B0: p_2?
}

object f_2 {
    /** Pushes the children of [node]'s layout node onto [vector]. */
    fun b(vector: MutableVector<p_2>, node: p_2): Unit = throw UnsupportedOperationException("Compose-internal node walk")

    /** Pops the last node of [vector], or null when there is none. */
    fun f(vector: MutableVector<p_2>?): p_2? = throw UnsupportedOperationException("Compose-internal node walk")
}
