/*
 * Picks one of eight composable bodies for the group forum screen, using the index fixed when the
 * shared instance is built, and runs it behind a three-argument function type. Each call casts the
 * first argument to the scope type that branch expects, the second to C0.p_2 and the third to a
 * Number. Every theme color is read from LocalThemeColors through that C0.p_2. Branches 0, 1, 3
 * and 6 build a node with children, branches 0 and 1 differing only in leading icon and title
 * text. Indexes 5 and 8 run identical calls.
 */
package app.groups

import g0.i0_2
import g0.k0_2
import app.util.u0
import theme.LocalThemeColors
import app.theme.ThemeColors
import y0.F2_2
import y0.M2_2
import y0.N2_2
import y0.b1_2
import y0.z0_2

/**
 * Composable lambda bodies used by the group forum screen; [index] selects which one runs.
 * Each body skips itself when nothing changed and the composer allows skipping.
 */
class ForumScreenContent(@JvmField val index: Int) : (Any?, Any?, Any?) -> Any {
    /**
     * Arguments are cast without a check, so a p1 of the wrong scope type, a p2 that is not a
     * C0.p_2 or a p3 that is not a Number raises ClassCastException before anything is emitted; on
     * every other path the result is Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        // The branch depends only on index, so a given instance always runs the same body; index 8
        // and any value outside 0 to 7, negative ones included, reach the else branch.
        when (index) {
            0 -> {
                // The cast still checks that p1 is a layout b_2, even though row is not read
                // afterwards.
                val row = p1 as androidx.compose.foundation.layout.b_2
                val composer = p2 as C0.p_2
                val changed = (p3 as Number).toInt()
                // The mask 0x11 keeps bits 0 and 4 of changed, so the test holds only when bit 4
                // is set and bit 0 is clear: changed = 16 or 18 qualifies, 17 or 0 do not, and
                // composer.C() must return true as well.
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.P()
                } else {
                    // O0.n_2.c is the base for every child size in this branch, while the row's
                    // own modifier starts from c_2.a with 16.
                    val modifier = O0.n_2.c
                    val paddedModifier = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.layout.c_2.a, 16)
                    val verticalAlignment = O0.b_2.x0
                    // Branches 0, 1 and 6 compute their policy from g0.k_2 plus an alignment,
                    // branch 3 uses g0.p_2.e instead, and each result is passed as the third
                    // argument of the first C0.d_2.V call.
                    val rowPolicy = i0_2.b(g0.k_2.a, verticalAlignment, composer, 48)
                    // h is read before composer.Y(), so the comparison before S6.a.p uses the
                    // value from before that call.
                    val h = composer.P
                    val m = composer.m()
                    val modifierD = O0.a.d(composer, paddedModifier)
                    val factory = n1.j_2.b
                    composer.Y()

                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.h0()
                    }

                    // Policy, m, h and modifierD, all read before composer.Y(), are stored
                    // afterwards under n1.j_2.f, e, g and d in this same order in every branch
                    // that builds a node.
                    C0.d_2.V(composer, n1.j_2.f, rowPolicy)
                    C0.d_2.V(composer, n1.j_2.e, m)

                    val setter = n1.j_2.g
                    // S6.a.p receives h twice plus the n1.j_2.g setter, and runs only when
                    // composer.O is true or composer.L() no longer equals h.
                    if (composer.O || composer.L() != h) {
                        S6.a.p(h, composer, h, setter)
                    }

                    C0.d_2.V(composer, n1.j_2.d, modifierD)
                    // Apart from the title, only this icon separates the row from branch 1: it
                    // comes from ha.e_2.Z() here and from P7.o_2.W() there, while the trailing
                    // icon is h5.a.u() in both.
                    val leadingIcon = ha.e_2.Z()
                    // Every color read in the file is wrapped in composer.U(key) and
                    // composer.p(false), and each key number appears with just one ThemeColors
                    // field: -456226409 with accent, 1772199781 with textPrimary, 433286851 with
                    // textTertiary, -428448447 with textSecondary; switching a field without its
                    // key breaks that pairing.
                    composer.U(-456226409)
                    val colorsLocal = LocalThemeColors
                    val colors = (composer.k(colorsLocal) as ThemeColors).accent
                    composer.p(false)
                    // The leading icon takes the accent color and 24 built on the bare modifier;
                    // the trailing icon below takes textTertiary, passes null in that slot and
                    // ends with 48 and 4 instead of 432 and 0.
                    z0_2.b(
                        leadingIcon,
                        null,
                        androidx.compose.foundation.layout.c_2.k(modifier, 24),
                        colors,
                        composer,
                        432,
                        0
                    )
                    // This gap call is built with 12 on the bare modifier through c_2.o, whereas
                    // branch 6 makes the same g0.c_2.a call with c_2.f and 16 or 8.
                    g0.c_2.a(composer, androidx.compose.foundation.layout.c_2.o(modifier, 12))
                    composer.U(1772199781)
                    val color = (composer.k(colorsLocal) as ThemeColors).textPrimary
                    composer.p(false)
                    val fontSize = h5.a.y(16)
                    val fontWeight = B1.m.q0
                    // The title's second argument is k0_2.a(1.0f), the font size comes from
                    // h5.a.y(16) and the weight from B1.m.q0, rather than from the typography
                    // local that branches 2 and 6 use.
                    F2_2.b(
                        "Forums", k0_2.a(1.0f), color, fontSize,
                        null,
                        fontWeight,
                        null,
                        0L,
                        null,
                        null,
                        0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131024
                    )
                    val trailingIcon = h5.a.u()
                    composer.U(433286851)
                    val colors2 = (composer.k(colorsLocal) as ThemeColors).textTertiary
                    composer.p(false)
                    z0_2.b(
                        trailingIcon,
                        null,
                        null,
                        colors2,
                        composer, 48, 4
                    )
                    // Each node-building branch ends with composer.p(true) after its last child,
                    // and every composer.p(false) in the file follows a color read.
                    composer.p(true)
                }
            }
            // Same steps and numbers as branch 0 with Events and P7.o_2.W(); a layout change to
            // one row keeps the two rows alike only if it is made in both.
            1 -> {
                val row2 = p1 as androidx.compose.foundation.layout.b_2
                val composer2 = p2 as C0.p_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer2.C()) {
                    composer2.P()
                } else {
                    val modifier = O0.n_2.c
                    val paddedModifier = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.layout.c_2.a, 16)
                    val verticalAlignment = O0.b_2.x0
                    val rowPolicy = i0_2.b(g0.k_2.a, verticalAlignment, composer2, 48)
                    val h = composer2.P
                    val m = composer2.m()
                    val modifierD = O0.a.d(composer2, paddedModifier)
                    val factory = n1.j_2.b
                    composer2.Y()

                    if (composer2.O) {
                        composer2.l(factory)
                    } else {
                        composer2.h0()
                    }

                    C0.d_2.V(composer2, n1.j_2.f, rowPolicy)
                    C0.d_2.V(composer2, n1.j_2.e, m)

                    val setter = n1.j_2.g
                    if (composer2.O || composer2.L() != h) {
                        S6.a.p(h, composer2, h, setter)
                    }

                    C0.d_2.V(composer2, n1.j_2.d, modifierD)
                    val leadingIcon = P7.o_2.W()
                    composer2.U(-456226409)
                    val colorsLocal = LocalThemeColors
                    val colors3 = (composer2.k(colorsLocal) as ThemeColors).accent
                    composer2.p(false)
                    z0_2.b(
                        leadingIcon,
                        null,
                        androidx.compose.foundation.layout.c_2.k(modifier, 24),
                        colors3,
                        composer2,
                        432, 0
                    )
                    g0.c_2.a(composer2, androidx.compose.foundation.layout.c_2.o(modifier, 12))
                    composer2.U(1772199781)
                    val color2 = (composer2.k(colorsLocal) as ThemeColors).textPrimary
                    composer2.p(false)
                    val fontSize = h5.a.y(16)
                    val fontWeight = B1.m.q0
                    F2_2.b(
                        "Events", k0_2.a(1.0f), color2, fontSize,
                        null,
                        fontWeight,
                        null, 0L,
                        null,
                        null,
                        0L, 0, false, 0, 0, null, null, composer2, 199686, 0, 131024
                    )
                    val trailingIcon = h5.a.u()
                    composer2.U(433286851)
                    val colors4 = (composer2.k(colorsLocal) as ThemeColors).textTertiary
                    composer2.p(false)
                    z0_2.b(
                        trailingIcon, null, null, colors4, composer2, 48, 4
                    )
                    composer2.p(true)
                }
            }
            2 -> {
                // The cast checks that p1 is a lazy-list scope, which branches 3, 4, 5 and the
                // else branch expect too.
                val lazyListScope = p1 as androidx.compose.foundation.lazy.a
                val composer3 = p2 as C0.p_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer3.C()) {
                    composer3.P()
                } else {
                    // Branch 2 builds no node: it passes Posts in textPrimary with the M2_2 h
                    // style from N2_2.a, so the font size slot stays 0L, and B1.m.s0 sits where
                    // branches 0 and 1 put B1.m.q0.
                    val titleStyle = (composer3.k(N2_2.a) as M2_2).h
                    composer3.U(1772199781)
                    val color3 = (composer3.k(LocalThemeColors) as ThemeColors).textPrimary
                    composer3.p(false)
                    F2_2.b(
                        "Posts", null, color3, 0L,
                        null,
                        B1.m.s0,
                        null, 0L,
                        null,
                        null,
                        0L, 0, false, 0, 0, null, titleStyle, composer3, 196614, 0, 65498
                    )
                }
            }
            3 -> {
                val lazyListScope2 = p1 as androidx.compose.foundation.lazy.a
                val composer4 = p2 as C0.p_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer4.C()) {
                    composer4.P()
                } else {
                    val modifier = O0.n_2.c
                    // The node here starts from c_2.f(c_2.a, 100), with no a.j call, unlike the
                    // row and column branches.
                    val heightModifier = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.a, 100)
                    // g0.p_2.e(O0.b_2.r0, false) replaces the row policy and is stored under
                    // n1.j_2.f like the others.
                    val box = g0.p_2.e(O0.b_2.r0, false)
                    val h = composer4.P
                    val m = composer4.m()
                    val modifierD = O0.a.d(composer4, heightModifier)
                    val factory = n1.j_2.b
                    composer4.Y()

                    if (composer4.O) {
                        composer4.l(factory)
                    } else {
                        composer4.h0()
                    }

                    C0.d_2.V(composer4, n1.j_2.f, box)
                    C0.d_2.V(composer4, n1.j_2.e, m)

                    val setter = n1.j_2.g
                    if (composer4.O || composer4.L() != h) {
                        S6.a.p(h, composer4, h, setter)
                    }

                    C0.d_2.V(composer4, n1.j_2.d, modifierD)
                    composer4.U(-456226409)
                    val colors5 = (composer4.k(LocalThemeColors) as ThemeColors).accent
                    composer4.p(false)
                    // The only child is b1_2.a, given 24 built on the bare modifier, the accent
                    // color, 0.0f, 0L and 0.
                    b1_2.a(
                        androidx.compose.foundation.layout.c_2.k(modifier, 24),
                        colors5,
                        0.0f,
                        0L,
                        0,
                        composer4, 6, 28
                    )
                    composer4.p(true)
                }
            }
            4 -> {
                val lazyListScope3 = p1 as androidx.compose.foundation.lazy.a
                val composer5 = p2 as C0.p_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer5.C()) {
                    composer5.P()
                } else {
                    // Branch 4 passes 0 and the composer to u0.g and emits nothing else.
                    u0.g(0, composer5)
                }
            }
            5 -> {
                val lazyListScope4 = p1 as androidx.compose.foundation.lazy.a
                val composer6 = p2 as C0.p_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer6.C()) {
                    composer6.P()
                } else {
                    // Branch 5 and the else branch make this identical g0.c_2.a call with
                    // c_2.f(O0.n_2.c, 80), so the dividerItem and bottomSpacer instances behave
                    // the same.
                    g0.c_2.a(composer6, androidx.compose.foundation.layout.c_2.f(O0.n_2.c, 80))
                }
            }
            6 -> {
                val column = p1 as androidx.compose.foundation.layout.b_2
                val composer7 = p2 as C0.p_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer7.C()) {
                    composer7.P()
                } else {
                    val modifier2 = O0.n_2.c
                    // The column node takes 32 through a.j, twice the 16 the row branches use.
                    val paddedModifier = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.layout.c_2.a, 32)
                    val horizontalAlignment = O0.b_2.A0
                    // Unlike the row branches, the policy comes from g0.t_2.a with g0.k_2.c and
                    // O0.b_2.A0.
                    val columnPolicy = g0.t_2.a(g0.k_2.c, horizontalAlignment, composer7, 48)
                    val i5 = composer7.P
                    val m2 = composer7.m()
                    val modifierD2 = O0.a.d(composer7, paddedModifier)
                    val factory2 = n1.j_2.b

                    composer7.Y()

                    if (composer7.O) {
                        composer7.l(factory2)
                    } else {
                        composer7.h0()
                    }

                    C0.d_2.V(composer7, n1.j_2.f, columnPolicy)
                    C0.d_2.V(composer7, n1.j_2.e, m2)

                    val setter2 = n1.j_2.g
                    if (composer7.O || composer7.L() != i5) {
                        S6.a.p(i5, composer7, i5, setter2)
                    }

                    C0.d_2.V(composer7, n1.j_2.d, modifierD2)
                    // Children run top to bottom: this icon with 48 in textTertiary, a 16 gap, No
                    // posts yet, an 8 gap, then the prompt text.
                    val emptyIcon = l4.f_2.F()
                    composer7.U(433286851)
                    val colorsLocal = LocalThemeColors
                    val colors6 = (composer7.k(colorsLocal) as ThemeColors).textTertiary
                    composer7.p(false)
                    z0_2.b(
                        emptyIcon, null,
                        androidx.compose.foundation.layout.c_2.k(modifier2, 48),
                        colors6, composer7, 432, 0
                    )
                    g0.c_2.a(
                        composer7,
                        androidx.compose.foundation.layout.c_2.f(modifier2, 16)
                    )
                    val typographyLocal = N2_2.a
                    // Both texts below take their style from the typography local, the h field for
                    // the heading and the l field for the prompt, so size and weight slots stay 0L
                    // and null.
                    val titleStyle = (composer7.k(typographyLocal) as M2_2).h
                    composer7.U(-428448447)
                    // The heading is the only place in the file that reads textSecondary.
                    val color4 = (composer7.k(colorsLocal) as ThemeColors).textSecondary
                    composer7.p(false)
                    F2_2.b(
                        "No posts yet", null, color4, 0L, null,
                        null, null, 0L,
                        null,
                        null,
                        0L, 0, false, 0, 0, null, titleStyle, composer7, 6, 0, 65530
                    )
                    g0.c_2.a(
                        composer7,
                        androidx.compose.foundation.layout.c_2.f(modifier2, 8)
                    )
                    val bodyStyle = (composer7.k(typographyLocal) as M2_2).l
                    composer7.U(433286851)
                    val colors7 = (composer7.k(colorsLocal) as ThemeColors).textTertiary
                    composer7.p(false)
                    F2_2.b(
                        "Be the first to post in this group!", null, colors7, 0L, null, null, null, 0L,
                        null,
                        null,
                        0L, 0, false, 0, 0, null, bodyStyle, composer7, 6, 0, 65530
                    )
                    composer7.p(true)
                }
            }
            7 -> {
                // Branch 7 receives a k0_2 scope, the same type used for k0_2.a(1.0f) in the rows,
                // not a layout or lazy-list scope.
                val buttonScope = p1 as k0_2
                val composer8 = p2 as C0.p_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer8.C()) {
                    composer8.P()
                } else {
                    // Retry is passed with color 0L and null style, so no theme color or
                    // typography is read here.
                    F2_2.b("Retry", null, 0L, 0L, null, null, null,
                        0L,
                        null,
                        null,
                        0L, 0, false, 0, 0, null, null, composer8, 6, 0, 131070
                    )
                }
            }
            else -> {
                // Reached by index 8 and by any index not matched above.
                val lazyListScope5 = p1 as androidx.compose.foundation.lazy.a
                val composer9 = p2 as C0.p_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer9.C()) {
                    composer9.P()
                } else {
                    g0.c_2.a(composer9, androidx.compose.foundation.layout.c_2.f(O0.n_2.c, 80))
                }
            }
        }
        return Unit
    }

    /**
     * Nine shared instances, one for each index 0 to 8; spacerItem runs the b1_2.a branch, and
     * dividerItem and bottomSpacer run identical bodies.
     */
    companion object {
        @JvmField
        val forumsTitle = ForumScreenContent(0)
        @JvmField
        val eventsTitle = ForumScreenContent(1)
        @JvmField
        val postsHeader = ForumScreenContent(2)
        @JvmField
        val spacerItem = ForumScreenContent(3)
        @JvmField
        val defaultSpacer = ForumScreenContent(4)
        @JvmField
        val dividerItem = ForumScreenContent(5)
        @JvmField
        val emptyPostsState = ForumScreenContent(6)
        @JvmField
        val retryButton = ForumScreenContent(7)
        @JvmField
        val bottomSpacer = ForumScreenContent(8)
    }
}
