/*
 * Draws a rotating hypercube: the 16 corners in ParticleEffects.CUBE_CORNERS are rotated in the XW
 * plane, projected from 4D to 3D, then rotated and projected to the canvas as in CubeSpinner,
 * joined along CUBE_EDGES and marked with dots.
 */
package app.drawing

import C0.h0_2
import app.game.ui.w_2
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.tan

class TesseractRenderer(
    private val lineWidth: Float,
    private val color: Long,
    private val strength: Float,
    private val angleX: h0_2,
    private val angleY: h0_2,
    private val angleZ: h0_2,
    private val angleW: h0_2,
) : (X0.d_2) -> Unit {

    override fun invoke(d: X0.d_2) {
        val width = U0.f_2.d(d.c())
        val height = U0.f_2.b(d.c())
        val centerX = width / 2f
        val centerY = height / 2f
        val aspect = width / height
        val fov = 1f / tan((PI / 8.0).toFloat())

        val rx = cos(angleX.f().toDouble()).toFloat()
        val sx = sin(angleX.f().toDouble()).toFloat()
        val ry = cos(angleY.f().toDouble()).toFloat()
        val sy = sin(angleY.f().toDouble()).toFloat()
        val rz = cos(angleZ.f().toDouble()).toFloat()
        val sz = sin(angleZ.f().toDouble()).toFloat()
        val rw = cos(angleW.f().toDouble()).toFloat()
        val sw = sin(angleW.f().toDouble()).toFloat()

        // Rotate in the XW plane, project 4D to 3D, rotate about X and Y,
        // then project to the screen while rolling about Z
        val list = (0 until 16).map { i ->
            val point = ParticleEffects.CUBE_CORNERS[i]
            val px = point[0]
            val py = point[1]
            val pz = point[2]
            val pw = point[3]

            // This is a second perspective divide with the 4D eye at w = 2.5: a corner whose
            // rotated w is 1 scales by 2.5 / 1.5, about 1.67, and one at -1 by 2.5 / 3.5, about
            // 0.71.
            val wScale = 2.5f / (2.5f - (pw * rw + -sw * px))
            val x4 = (sw * pw + rw * px) * wScale
            val y4 = py * wScale
            val z4 = pz * wScale

            val y1 = rx * y4 - sx * z4
            val z1 = z4 * rx + y4 * sx
            val x2 = sy * z1 + ry * x4
            // The 3D camera sits 3.5 units back, so a point at rotated z 0 gets depth 3.5.
            val depth = -(z1 * ry + -sy * x4 - 3.5f)

            val sX = (rz * x2 - sz * y1) * fov / aspect / depth * centerX + centerX
            val sY = (y1 * rz + x2 * sz) * fov / depth * centerY + centerY
            ScreenPoint(sX, sY, depth)
        }

        for (edge in ParticleEffects.CUBE_EDGES) {
            val v1 = list[edge[0]]
            val v2 = list[edge[1]]
            val avgDepth = (v1.distance + v2.distance) / 2f
            // As in the cube, the weight is divided by the edge's mean depth, so far edges draw
            // thinner.
            val lineWeight = lineWidth * fov * centerY / avgDepth

            X0.d_2.n(d, color, w_2.I(v1.x, v1.y), w_2.I(v2.x, v2.y), lineWeight, 0, 480)
        }

        list.forEach { v ->
            val r = strength * lineWidth * fov * centerY / v.distance / 2.0f
            X0.d_2.K(d, color, r, w_2.I(v.x, v.y), null, 120)
        }
    }
}
