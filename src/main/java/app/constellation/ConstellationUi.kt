/*
 * Emits a node holding two content slots, following the composer's change-bit protocol. Each
 * parameter owns a bit group in `changed`; any group the caller left empty is filled in by asking
 * the composer. When all three groups report no change, a short branch may run instead of building
 * the node. After either branch, a restarter capturing the arguments is stored on the scope when
 * one is returned.
 */
package app.constellation

import C0.W_2
import C0.p0_2
import C0.u0
import G8.SceneObjectFactory
import b1.F_2
import l1.H_2

abstract class ConstellationUi {
    companion object {
        const val defaultIndex: Int = 0

        init {
            W_2(SceneObjectFactory(21))
            W_2(SceneObjectFactory(22))
        }

        fun constellationView(modifier: O0.q_2, f: Float, b: K0.b_2, b2: K0.b_2, composer: C0.p_2, changed: Int) {
            var spacing = f
            composer.W(1013560208)
            var dirty: Int
            // Bit groups: the modifier uses mask 6, b uses 0x180 and b2 uses 0xc00; a changed
            // value sets 4, 256 or 2048, and an unchanged one sets 2, 128 or 1024.
            if ((changed and 6) == 0) {
                dirty = (if (composer.f(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(b)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.h(b2)) 2048 else 1024)
            }
            // Mask 0x483 tests each group's low bits; for example, changed = 0 with nothing
            // changed gives dirty = 2|128|1024 = 1154, which matches.
            if ((dirty and 0x483) == 1154 && composer.C()) {
                composer.P()
            } else {
                // Parameter f is overwritten here, so it reaches only the restarter, and only when
                // the short branch ran.
                spacing = 12f
                // Box layout node holding both content slots
                val measurePolicy: H_2 = g0.p_2.e(O0.b_2.c, false)
                val compositeKeyHash: Int = composer.P
                val localMap: p0_2 = composer.m()
                val materialized: O0.q_2 = O0.a.d(composer, modifier)
                val factory: n1.i_2 = n1.j_2.b
                composer.Y()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.h0()
                }
                C0.d_2.V(composer, n1.j_2.f, measurePolicy)
                C0.d_2.V(composer, n1.j_2.e, localMap)
                val setKeyHash: n1.h_2 = n1.j_2.g
                if (composer.O || composer.L() != compositeKeyHash) {
                    S6.a.p(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                }
                C0.d_2.V(composer, n1.j_2.d, materialized)
                // Each slot receives its own group shifted down to the low bits; for dirty 1154,
                // both slots receive 2.
                b.invoke(composer, (dirty shr 6) and 0xe)
                F_2.s((dirty shr 9) and 0xe, b2, composer, true)
            }
            val scope: u0? = composer.u()
            if (scope != null) {
                // The restarter receives the original `changed`, not the computed dirty bits.
                scope.d = ConstellationViewRestarter(modifier, spacing, b, b2, changed)
            }
        }
    }
}
