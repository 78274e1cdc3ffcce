package app.navigation

import H3.W_2
import H3.h_2
import Z.p_2
import a0.d_2

/**
 * Screen transitions and route-argument setup for navigation destinations,
 * selected by [caseIndex].
 */
internal class NavBuilderLambda(private val caseIndex: Int) : (Any?) -> Any? {
    /**
     * Indices not listed, 29 and above included, reach else, which also calls a("") after setting
     * a.c.
     */
    override fun invoke(value: Any?): Any? = when (caseIndex) {
        // Every transition case passes 300 to d_2.s, so screens stay in step.
        0, 2, 4, 6, 8,
        15, 17, 20, 23, 26 -> p_2.i(value as p_2, 1, d_2.s(300, 0, null, 6))
        1, 3, 5, 14, 16,
        18, 19, 22, 25 -> p_2.h(value as p_2, 0, d_2.s(300, 0, null, 6))
        10, 12 -> p_2.h(value as p_2, 2, d_2.s(300, 0, null, 6))
        11, 13 -> p_2.i(value as p_2, 3, d_2.s(300, 0, null, 6))
        7, 9,
        21, 24, 27, 28 -> (value as h_2).run {
            a.c = W_2.j
            Unit
        }
        else -> (value as h_2).run {
            a.c = W_2.j
            a("")
            Unit
        }
    }
}
