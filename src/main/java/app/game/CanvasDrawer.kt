/*
 * Draws one of three glow-styled pictures onto a Compose DrawScope, chosen by kind when the object
 * is built: a 3x3 board of X and O marks, three fading circles, or three rounded rectangles
 * spreading past the drawing area. The object is itself a function from Any to Unit, so a caller
 * invokes it with the scope, and value supplies the board contents, a Dp size or an animated
 * alpha. Board lines and marks are drawn twice, a wide translucent stroke under a narrow opaque
 * one, and that pairing makes the glow.
 */
package app.game

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The type of value must match kind: 0 takes List<Char>, 1 takes a Dp, and any other kind
 * takes State<Float>. p1 must be a DrawScope. A mismatch throws ClassCastException.
 */
class CanvasDrawer(
    private val kind: Int,
    private val color: Color,
    private val value: Any,
) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        when (kind) {
            // 3x3 board with glowing grid lines and X / O marks
            0 -> {
                val scope = p1 as DrawScope
                val cols = 3; val rows = 3
                // The area is split evenly into three columns and three rows, so a 300 by 300 px
                // canvas gives 100 px cells.
                val cellW = scope.size.width / cols
                val cellH = scope.size.height / rows
                val lineW = with(scope) { 4.dp.toPx() }
                val symStroke = with(scope) { 8.dp.toPx() }
                val pad = cellW * 0.2f
                // Running i over 1 and 2 gives two lines, at one third and two thirds of the
                // width. The 3x-wide, 0.3-alpha stroke is drawn before the thin one so the thin
                // line sits on top of its halo.
                for (i in 1 until cols) { scope.drawLine(color.copy(alpha = 0.3f), Offset(cellW * i, 0f), Offset(cellW * i, scope.size.height), strokeWidth = lineW * 3, cap = StrokeCap.Round); scope.drawLine(color, Offset(cellW * i, 0f), Offset(cellW * i, scope.size.height), strokeWidth = lineW, cap = StrokeCap.Round) }
                for (i in 1 until rows) { scope.drawLine(color.copy(alpha = 0.3f), Offset(0f, cellH * i), Offset(scope.size.width, cellH * i), strokeWidth = lineW * 3, cap = StrokeCap.Round); scope.drawLine(color, Offset(0f, cellH * i), Offset(scope.size.width, cellH * i), strokeWidth = lineW, cap = StrokeCap.Round) }
                // The list is read row-major: index 4 is column 1, row 1, the center cell. Entries
                // other than 'O' or 'X' draw nothing.
                val grid = value as List<Char>
                grid.forEachIndexed { idx, cell ->
                    val col = idx % cols; val row = idx / cols
                    // Each mark is centered in its cell and inset by pad, which is 20% of the cell
                    // width. With 100 px cells, index 5 gives cx 250, cy 150 and a half-size s of
                    // 50 - 20 = 30 px.
                    val cx = col * cellW + cellW / 2f; val cy = row * cellH + cellH / 2f; val s = minOf(cellW, cellH) / 2f - pad
                    // O uses color, while X marks use a fixed color, each drawn as two diagonals
                    // with the same halo-then-core order.
                    when (cell) {
                        'O' -> { scope.drawCircle(color.copy(alpha = 0.3f), radius = s, center = Offset(cx, cy), style = Stroke(width = symStroke * 3)); scope.drawCircle(color, radius = s, center = Offset(cx, cy), style = Stroke(width = symStroke)) }
                        'X' -> { val xc = Color(0xFFFF6B6B); scope.drawLine(xc.copy(alpha = 0.3f), Offset(cx - s, cy - s), Offset(cx + s, cy + s), strokeWidth = symStroke * 3, cap = StrokeCap.Round); scope.drawLine(xc.copy(alpha = 0.3f), Offset(cx + s, cy - s), Offset(cx - s, cy + s), strokeWidth = symStroke * 3, cap = StrokeCap.Round); scope.drawLine(xc, Offset(cx - s, cy - s), Offset(cx + s, cy + s), strokeWidth = symStroke, cap = StrokeCap.Round); scope.drawLine(xc, Offset(cx + s, cy - s), Offset(cx - s, cy + s), strokeWidth = symStroke, cap = StrokeCap.Round) }
                    }
                }
            }
            // Fading glow circles around the center
            1 -> {
                val scope = p1 as DrawScope
                val spark = with(scope) { 4.dp.toPx() }
                // Outer rings are drawn first with the lowest alpha. Radius is half the Dp plus 12,
                // 8 or 4 dp.
                listOf(3 * spark to 0.1f, spark * 2 to 0.15f, spark to 0.25f).forEach { (extra, a) ->
                    val style = value as Dp
                    // No center is passed, so the circles sit at the scope's default center. With
                    // a 40.dp value the three rings reach 32, 28 and 24 dp.
                    scope.drawCircle(color.copy(alpha = a), radius = with(scope) { (style.value / 2f).dp.toPx() } + extra)
                }
            }
            // Animated rounded glow around the whole area
            else -> {
                val scope = p1 as DrawScope
                val orbit = with(scope) { 12.dp.toPx() }
                // The offsets are 24, 12 and 6 dp, drawn largest first. Their alphas of 0.1, 0.2
                // and 0.3 are each multiplied by the animated value, so an animation at 0 hides
                // them all.
                listOf(orbit * 2 to 0.1f, orbit to 0.2f, orbit * 0.5f to 0.3f).forEach { (r, baseAlpha) ->
                    val anim = value as State<Float>
                    // The corner radius grows by the same r as the rectangle, which keeps each
                    // ring's corners concentric with the 12 dp base.
                    val corner = with(scope) { 12.dp.toPx() } + r
                    // A top-left corner of (-r, -r) and a size of 2r over the scope extend the
                    // rectangle r past every edge. With r = 24 dp it is 48 dp wider and taller
                    // than the area.
                    scope.drawRoundRect(
                        color = color.copy(alpha = anim.value * baseAlpha),
                        topLeft = Offset(-r, -r),
                        size = Size(scope.size.width + r * 2, scope.size.height + r * 2),
                        cornerRadius = CornerRadius(corner, corner),
                    )
                }
            }
        }
    }
}
