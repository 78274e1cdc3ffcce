package app.stream

/**
 * Configuration lambda picked by variant. Each branch casts its input to a fixed type, so the
 * wrong input type for a variant throws ClassCastException.
 */
class NavigationConfigurator(
    val variant: Int,
) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        // Any variant above 28 falls through to else, which behaves like 12 and 26.
        return when (variant) {
            // Variants 0 to 3 are identical. Each sets c and d on the builder and returns Unit.
            0 -> {
                val builder = input as G8.g_2
                builder.c = true
                builder.d = true
                Unit
            }
            1 -> {
                val builder = input as G8.g_2
                builder.c = true
                builder.d = true
                Unit
            }
            2 -> {
                val builder = input as G8.g_2
                builder.c = true
                builder.d = true
                Unit
            }
            3 -> {
                val builder = input as G8.g_2
                builder.c = true
                builder.d = true
                Unit
            }
            4 -> {
                // A non-S7.g_2 input still throws. A non-p8.B_2 element yields null rather than
                // throwing.
                val element = input as S7.g_2
                element as? p8.B_2
            }
            5 -> {
                val argument = input as H3.h_2
                argument.a.c = H3.W_2.j
                Unit
            }
            6 -> {
                val argument = input as H3.h_2
                argument.a.c = H3.W_2.j
                Unit
            }
            7 -> {
                // Variants 7, 9 and 10 are identical. Variants 5, 6, 13 and 27 match them without
                // the a("") call.
                val argument = input as H3.h_2
                argument.a.c = H3.W_2.j
                argument.a("")
                Unit
            }
            8 -> {
                val scope = input as Z.p_2
                // Variants 8, 24, 25 and 28 call h with 0. Variants 12, 26 and else call i with 1.
                // All use the same s(300, 0, null, 6) argument.
                Z.p_2.h(scope, 0, a0.d_2.s(300, 0, null, 6))
            }
            9 -> {
                val argument = input as H3.h_2
                argument.a.c = H3.W_2.j
                argument.a("")
                Unit
            }
            10 -> {
                val argument = input as H3.h_2
                argument.a.c = H3.W_2.j
                argument.a("")
                Unit
            }
            11 -> {
                val argument = input as H3.h_2
                argument.a.c = H3.W_2.b
                argument.a(1)
                Unit
            }
            12 -> {
                val scope = input as Z.p_2
                Z.p_2.i(scope, 1, a0.d_2.s(300, 0, null, 6))
            }
            13 -> {
                val argument = input as H3.h_2
                argument.a.c = H3.W_2.j
                Unit
            }
            14 -> {
                val options = input as H3.N_2
                // Options variants nest another variant for the inner block: 14 uses 19, 15 uses
                // 20, 22 uses 17, 23 uses 16, and 21 uses 18.
                options.b("home", NavigationConfigurator(19))
                Unit
            }
            15 -> {
                val options = input as H3.N_2
                options.b("home", NavigationConfigurator(20))
                // Only 15 and 22 also set b and c after the nested call.
                options.b = true
                options.c = true
                Unit
            }
            16 -> {
                val popUpTo = input as H3.a0_2
                popUpTo.a = true
                Unit
            }
            17 -> {
                val popUpTo = input as H3.a0_2
                popUpTo.b = true
                Unit
            }
            18 -> {
                val popUpTo = input as H3.a0_2
                popUpTo.a = true
                Unit
            }
            19 -> {
                val popUpTo = input as H3.a0_2
                popUpTo.a = true
                Unit
            }
            20 -> {
                val popUpTo = input as H3.a0_2
                popUpTo.b = true
                Unit
            }
            21 -> {
                val options = input as H3.N_2
                options.a(0, NavigationConfigurator(18))
                Unit
            }
            22 -> {
                val options = input as H3.N_2
                options.b("home", NavigationConfigurator(17))
                options.b = true
                options.c = true
                Unit
            }
            23 -> {
                val options = input as H3.N_2
                options.b("home", NavigationConfigurator(16))
                Unit
            }
            24 -> {
                val scope = input as Z.p_2
                Z.p_2.h(scope, 0, a0.d_2.s(300, 0, null, 6))
            }
            25 -> {
                val scope = input as Z.p_2
                Z.p_2.h(scope, 0, a0.d_2.s(300, 0, null, 6))
            }
            26 -> {
                val scope = input as Z.p_2
                Z.p_2.i(scope, 1, a0.d_2.s(300, 0, null, 6))
            }
            27 -> {
                val argument = input as H3.h_2
                argument.a.c = H3.W_2.j
                Unit
            }
            28 -> {
                val scope = input as Z.p_2
                Z.p_2.h(scope, 0, a0.d_2.s(300, 0, null, 6))
            }
            else -> {
                val scope = input as Z.p_2
                Z.p_2.i(scope, 1, a0.d_2.s(300, 0, null, 6))
            }
        }
    }
}
