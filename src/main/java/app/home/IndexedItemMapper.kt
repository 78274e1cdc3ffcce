/*
 * Adapts one Function1 to several jobs chosen by kind: taking an item from a list by index and
 * mapping it, drawing content with a label band cut out, merging insets into a held value, and
 * drawing an outline in a color. Kind 8 builds an outline from its mapper and wraps it in a new
 * kind-7 mapper, so those two kinds work as one path.
 */
package app.home

import app.dispatch.DispatchLambda
import y0.w2_2

class IndexedItemMapper(
    private val mapper: Any?,
    private val kind: Int,
    private val items: Any?,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? =
        when (kind) {
            // p1 must be a Number that is a valid index into items; an index out of range throws.
            0, 1, 2, 3, 6, 9 -> {
                val intIndex = (p1 as Number).toInt()
                val item = (items as List<*>)[intIndex]
                (mapper as (Any?) -> Any?).invoke(item)
            }
            4 -> {
                val drawScope = p1 as n1.F_2
                val labelSize = ((mapper as B7.U_2).get() as U0.f_2).a
                val labelWidth = U0.f_2.d(labelSize)
                // A label width of zero or less skips the cut-out and only calls drawScope.b().
                if (labelWidth > 0f) {
                    val innerPadding = drawScope.f0(y0.R0_2.a_2)
                    val startPadding =
                        drawScope.f0((items as g0.d0_2).b(drawScope.layoutDirection)) - innerPadding
                    // Worked example for LTR: innerPadding 4, startPadding 12 and labelWidth 40
                    // give left 12 and right 8 + 52 = 60. For RTL on a canvas 300 wide, left
                    // becomes 240 and right becomes 288, so the band is mirrored.
                    var right = innerPadding * 2 + (labelWidth + startPadding)
                    val canvasScope = drawScope.c
                    val left = when (drawScope.layoutDirection) {
                        I1.k_2.Rtl -> U0.f_2.d(canvasScope.c()) - right
                        else -> startPadding.coerceAtLeast(0f)
                    }
                    when (drawScope.layoutDirection) {
                        I1.k_2.Rtl -> right = U0.f_2.d(canvasScope.c()) - startPadding.coerceAtLeast(0f)
                        else -> {}
                    }
                    val labelHeight = U0.f_2.b(labelSize)
                    // The band is centred on y = 0, so a label height of 20 gives top -10 and
                    // bottom 10.
                    val top = -labelHeight / 2
                    val bottom = labelHeight / 2
                    val drawContext = canvasScope.Y
                    // previousSize is read before the change and passed back in the finally block,
                    // so the draw context is reset even if drawing throws.
                    val previousSize = drawContext.K()
                    drawContext.w().j()
                    try {
                        // Cut the label area out of the outline, then draw the content
                        ((drawContext.Y_3 as android.javax.sip.o_2).c as L5.d_2).w().p(
                            left,
                            top,
                            right,
                            bottom,
                            0,
                        )
                        drawScope.b()
                    } finally {
                        android.gov.nist.core.a.w(drawContext, previousSize)
                    }
                } else {
                    drawScope.b()
                }
                Unit
            }
            5 -> {
                val insets = p1 as g0.q0_2
                // Each call writes g0.A_2 of the fixed items insets and the incoming ones, so
                // earlier results are replaced rather than added up.
                val combinedInsets = g0.A_2(items as g0.q0_2, insets)
                (mapper as z0.J_2).a.value = combinedInsets
                Unit
            }
            7 -> {
                val drawScope = p1 as X0.d_2
                val color = (items as w2_2).a()
                V0.L_2.n(drawScope, mapper as V0.I_2, color)
                Unit
            }
            8 -> {
                val drawScope = p1 as S0.c_2
                val size = drawScope.c.c()
                val layoutDirection = drawScope.c.layoutDirection
                // The outline is rebuilt from the current size and layout direction on every draw,
                // then drawn through kind 7 with items as the color source.
                val outline = (mapper as V0.Q_2).e(size, layoutDirection, drawScope)
                val drawOutline =
                    IndexedItemMapper(
                        outline,
                        7,
                        items as w2_2,
                    )
                drawScope.b(
                    DispatchLambda(
                        drawOutline,
                        15,
                    ),
                )
            }
            else -> {
                val intIndex = (p1 as Number).toInt()
                val item = (items as List<*>)[intIndex]
                (mapper as (Any?) -> Any?).invoke(item)
            }
        }
}
