/*
 * Acts as a one-argument function whose behaviour is fixed by the case index given at
 * construction. invoke casts its argument to the type that case expects, then acts on it or
 * returns a value. Cases 8, 10, 13 and 15 each build a new instance with the next index and pass
 * it along, so 9, 11, 14 and 16 run as their nested callbacks.
 */
package app.navigation

import H3.N_2
import H3.W_2
import H3.a0_2
import H3.h_2
import Z.p_2
import a0.d_2
import l1.Q_2
import o0.X_2

/**
 * Navigation options, route arguments, text-field callbacks and layout helpers,
 * selected by [caseIndex].
 */
internal class NavActionLambda2(private val caseIndex: Int) : (Any?) -> Any? {
    /**
     * A wrong argument type throws ClassCastException. Unlisted indices reach the else branch,
     * which expects an Int: 10 gives -10 / 4 = -2, truncated toward zero.
     */
    override fun invoke(value: Any?): Any? = when (caseIndex) {
        0 -> p_2.i(value as p_2, 1, d_2.s(300, 0, null, 6))
        1, 2, 3, 4, 6, 7 -> (value as h_2).run {
            a.c = W_2.j
            Unit
        }
        5 -> (value as h_2).run {
            a.c = W_2.j
            a("")
            Unit
        }
        // Index 9 is the nested callback passed here.
        8 -> (value as N_2).run { b("login", NavActionLambda2(9)); Unit }
        9 -> (value as a0_2).run { a = true; Unit }
        10 -> (value as N_2).run { b("login", NavActionLambda2(11)); Unit }
        11 -> (value as a0_2).run { a = true; Unit }
        // Only checks the type: a non-String throws, anything else returns Unit.
        12 -> { value as String; Unit }
        13 -> (value as N_2).run { b("broadcast/setup", NavActionLambda2(14)); Unit }
        14 -> (value as a0_2).run { a = true; Unit }
        15 -> (value as N_2).run { a(0, NavActionLambda2(16)); Unit }
        16 -> (value as a0_2).run { a = true; Unit }
        17 -> { value as Q_2; Unit }
        18 -> value as r4.h_2
        19 -> 300L
        20 -> { value as X_2; Unit }
        21, 22, 23, 24, 25 -> { value as String; Unit }
        26 -> (value as Long).toLong()
        27 -> (value as m8.i_2).let { match ->
            (match as m8.j_2).let { h8.g_2(it.b().c, it.b().Y, 1) }
        }
        28 -> (value as V0.N_2).run { g(1); Unit }
        else -> -(value as Int) / 4
    }
}
