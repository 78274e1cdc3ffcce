/*
 * Draws one of three small composables chosen by variant: a count badge, a notifications icon
 * tinted by a count, or a numbered track row. mAuthToken is the count in the first two and the
 * zero-based position in the third. payload is cast to ThemeColors or to PlaylistItemData to
 * match. Each branch first tests the changed flags together with composer.C(). The track row nests
 * box and column nodes inside a row, all built through one repeated sequence of composer calls.
 */
package app.navigation

import androidx.compose.foundation.layout.FillElement
import app.badges.CountContent
import app.palette.accentColor
import app.palette.highlightColor
import app.palette.surfaceColor
import app.brivivia.PlaylistItemData
import app.theme.ThemeColors
import g0.i0_2
import g0.k0_2
import y0.F2_2
import y0.z0_2

// variant 0: unread count badge, 1: notifications icon, else: numbered track card
class ComposeContent(
    val mAuthToken: Int,
    val payload: Any,
    val variant: Int,
) : (androidx.compose.foundation.layout.b_2, C0.p_2, Int) -> Unit {

    /**
     * payload is cast without a type check, so a value of the wrong type for the chosen variant
     * throws ClassCastException.
     */
    override fun invoke(scope: androidx.compose.foundation.layout.b_2, composer: C0.p_2, changed: Int) {
        when (variant) {
            0 -> {
                // (changed and 0x11) == 16 holds only when bit 0x10 is set and bit 0x01 is clear;
                // for example, 0x12 gives 0x10. Only then is composer.C() consulted, and if it is
                // true, composer.P() runs instead of drawing.
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.P()
                } else {
                    val count = mAuthToken
                    // A count of zero or below draws nothing, so mAuthToken = 0 shows no badge.
                    if (count > 0) {
                        val colors = payload as ThemeColors
                        val containerColor = colors.danger
                        val badgeContent = K0.g_2.b(2011973383, CountContent(count, 1), composer)
                        y0.w_2.a(null, containerColor, colors.textInverse, badgeContent, composer, 3072, 1)
                    }
                }
            }
            1 -> {
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.P()
                } else {
                    val icon = v0.e_2.h()
                    val count = mAuthToken
                    val colors = payload as ThemeColors
                    // A count of 3 picks colors.danger and a count of 0 picks
                    // colors.textSecondary; the icon is drawn either way.
                    val tint = if (count > 0) colors.danger else colors.textSecondary
                    z0_2.b(icon, "Notifications", androidx.compose.foundation.layout.c_2.k(O0.n_2.c, 20f), tint, composer, 432,
                            0)
                }
            }
            else -> {
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.P()
                } else {
                    val modifier = O0.n_2.c
                    val fillWidth: FillElement = androidx.compose.foundation.layout.c_2.a
                    val spacing = 12f
                    // spacing is used twice: for this row modifier and for the spacer after the
                    // icon box.
                    val rowModifier = androidx.compose.foundation.layout.a.j(fillWidth, spacing)
                    val centerVertically = O0.b_2.x0
                    val rowPolicy = i0_2.b(g0.k_2.a, centerVertically, composer, 48)
                    // The row's key hash is read before its node starts, so it can later be
                    // compared with composer.L().
                    val rowKeyHash = composer.P
                    val rowLocals = composer.m()
                    val rowMaterialized = O0.a.d(composer, rowModifier)
                    val createNode = n1.j_2.b
                    // The row, box and column nodes each follow the same order: Y(), then
                    // l(createNode) when composer.O is true or h0() otherwise, then writes of
                    // measure policy, locals, key hash and modifier. The three p(true) calls close
                    // them.
                    composer.Y()
                    if (composer.O) {
                        composer.l(createNode)
                    } else {
                        composer.h0()
                    }
                    val setMeasurePolicy = n1.j_2.f
                    C0.d_2.V(composer, setMeasurePolicy, rowPolicy)
                    val setLocals = n1.j_2.e
                    C0.d_2.V(composer, setLocals, rowLocals)
                    val setKeyHash = n1.j_2.g
                    // The key hash is written only when composer.O is true or L() differs from the
                    // value captured before the node.
                    if (composer.O || composer.L() != rowKeyHash) {
                        S6.a.p(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    val setModifier = n1.j_2.d
                    C0.d_2.V(composer, setModifier, rowMaterialized)
                    // Position number
                    val indexText = (mAuthToken + 1).toString()
                    val indexColor = highlightColor(composer)
                    val indexSize = h5.a.y(14)
                    val bold = B1.m.q0
                    F2_2.b(indexText, androidx.compose.foundation.layout.c_2.o(modifier, 28f), indexColor, indexSize, null, bold,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 131024)
                    // Rounded icon box
                    val iconBoxModifier = androidx.compose.foundation.a.b(d4.q_2.j(androidx.compose.foundation.layout.c_2.k(
                            modifier, 40f), n0.e_2.a(6f)), surfaceColor(composer), V0.L_2.a_2)
                    val boxPolicy = g0.p_2.e(O0.b_2.r0, false)
                    val boxKeyHash = composer.P
                    val boxLocals = composer.m()
                    val boxMaterialized = O0.a.d(composer, iconBoxModifier)
                    composer.Y()
                    if (composer.O) {
                        composer.l(createNode)
                    } else {
                        composer.h0()
                    }
                    C0.d_2.V(composer, setMeasurePolicy, boxPolicy)
                    C0.d_2.V(composer, setLocals, boxLocals)
                    if (composer.O || composer.L() != boxKeyHash) {
                        S6.a.p(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    C0.d_2.V(composer, setModifier, boxMaterialized)
                    val noteIcon = v0.a.l()
                    val noteTint = highlightColor(composer)
                    z0_2.b(noteIcon, null, androidx.compose.foundation.layout.c_2.k(modifier, 20f), noteTint, composer, 432, 0)
                    // Closes the icon box, so the spacer and title column that follow sit at the
                    // row's level.
                    composer.p(true)
                    g0.c_2.a(composer, androidx.compose.foundation.layout.c_2.o(modifier, spacing))
                    // Title column
                    val columnModifier = k0_2.a(1.0f)
                    val columnPolicy = g0.t_2.a(g0.k_2.c, O0.b_2.z0, composer, 0)
                    val columnKeyHash = composer.P
                    val columnLocals = composer.m()
                    val columnMaterialized = O0.a.d(composer, columnModifier)
                    composer.Y()
                    if (composer.O) {
                        composer.l(createNode)
                    } else {
                        composer.h0()
                    }
                    C0.d_2.V(composer, setMeasurePolicy, columnPolicy)
                    C0.d_2.V(composer, setLocals, columnLocals)
                    if (composer.O || composer.L() != columnKeyHash) {
                        S6.a.p(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    C0.d_2.V(composer, setModifier, columnMaterialized)
                    // The title is "Track " followed by postId, so postId 42 reads "Track 42".
                    F2_2.b("Track " + (payload as PlaylistItemData).postId, null, accentColor(composer), h5.a.y(15), null,
                            null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 3072, 3120, 120818)
                    // These calls close the column and then the row, in reverse order of opening.
                    composer.p(true)
                    composer.p(true)
                }
            }
        }
    }
}
