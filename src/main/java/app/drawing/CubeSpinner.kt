/*
 * Draws a wireframe cube with Compose's DrawScope and, in its second role, advances the cube's
 * rotation angles once per frame. The two roles share the angleX, angleY and angleZ
 * MutableFloatState holders, so values written by the frame step are the ones the draw pass reads.
 * Drawing rotates the eight entries of cubeVertices, perspective-projects them to the canvas, then
 * joins them along the twelve entries of cubeEdges and puts a dot on each vertex.
 */
package app.drawing

import androidx.compose.runtime.MutableFloatState as h0_2
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.tan

/**
 * Kind 0 draws the cube ([angle] is the line width, [startTime] the color, [tilt] the dot scale);
 * kind 1 is a frame callback that advances the angles toward [angle] and [tilt].
 */
class CubeSpinner private constructor(
    private val kind: Int,
    private val angle: Float,
    private val startTime: Long,
    private val tilt: Float,
    private val angleX: h0_2,
    private val angleY: h0_2,
    private val angleZ: h0_2,
) : (Any?) -> Unit {

    /**
     * Argument order alone picks the role: (Float, Long, ...) gives kind 0, the draw pass.
     */
    constructor(angle: Float, startTime: Long, tilt: Float, angleX: h0_2, angleY: h0_2, angleZ: h0_2) : this(0, angle, startTime, tilt, angleX, angleY, angleZ)
    /**
     * (Long, Float, ...) gives kind 1, the frame step, where angle is the yaw target and tilt the
     * Z target.
     */
    constructor(startTime: Long, angle: Float, tilt: Float, angleX: h0_2, angleY: h0_2, angleZ: h0_2) : this(1, angle, startTime, tilt, angleX, angleY, angleZ)

    override fun invoke(d: Any?) {
        when (kind) {
            0 -> {
                val d = d as DrawScope
                val width = d.size.width
                val height = d.size.height
                val centerX = width / 2f
                val centerY = height / 2f
                // Dividing screenX by aspect keeps the cube square when width and height differ.
                val aspect = width / height
                // 1/tan(PI/8) is about 2.414, the focal scale for a 45 degree vertical field of
                // view.
                val fov = 1f / tan((PI / 8.0).toFloat())

                val rx = cos(angleX.floatValue.toDouble()).toFloat()
                val sx = sin(angleX.floatValue.toDouble()).toFloat()
                val ry = cos(angleY.floatValue.toDouble()).toFloat()
                val sy = sin(angleY.floatValue.toDouble()).toFloat()
                val rz = cos(angleZ.floatValue.toDouble()).toFloat()
                val sz = sin(angleZ.floatValue.toDouble()).toFloat()

                // Rotate about X and Y, then project to the screen while rolling about Z
                val projected = (0 until 8).map { i ->
                    val v = cubeVertices[i]
                    val x = v[0]
                    val y = v[1]
                    val z = v[2]

                    val y1 = rx * y - sx * z
                    val z1 = z * rx + y * sx
                    val x2 = sy * z1 + ry * x
                    // The camera sits 3 units back: depth is 3 minus the rotated z, so a point at
                    // rotated z 1 has depth 2 and projects larger than one at z 0.
                    val depth = -(z1 * ry + -sy * x - 3.0f)

                    // Example: rotated x2 = 1, y1 = 0, no roll and depth 3 on a 200 by 100 canvas
                    // (aspect 2, centerX 100) gives 2.414 / 2 / 3 * 100 + 100, about 140.
                    val screenX = (rz * x2 - sz * y1) * fov / aspect / depth * centerX + centerX
                    val screenY = (y1 * rz + x2 * sz) * fov / depth * centerY + centerY
                    PointValue(screenX, screenY, depth)
                }

                for (i in 0 until 12) {
                    val edge = cubeEdges[i]
                    val v1 = projected[edge[0]]
                    val v2 = projected[edge[1]]
                    val avgDepth = (v1.distance + v2.distance) / 2f
                    // The width shrinks with the mean depth of the edge's two ends, so farther
                    // edges draw thinner.
                    val lineWeight = angle * fov * centerY / avgDepth
                    // In this role startTime carries the packed color bits, read as a ULong.
                    d.drawLine(Color(startTime.toULong()), Offset(v1.x, v1.y), Offset(v2.x, v2.y), lineWeight)
                }

                projected.forEach { v ->
                    val r = angle * tilt * fov * centerY / v.distance / 2f
                    d.drawCircle(Color(startTime.toULong()), r, Offset(v.x, v.y))
                }
            }
            else -> {
                // The time elapsed since startTime, divided by 1000, becomes the X angle directly,
                // so X turns at a constant rate.
                val time = ((d as Long) - startTime) / 1000.0f
                angleX.floatValue = time

                // Ease the yaw toward its target the shorter way round
                var dy = angle - angleY.floatValue
                // Wrapping into the range -PI to PI makes the yaw take the short way: target 3.0
                // from -3.0 gives dy 6.0, wrapped to about -0.283.
                while (dy > PI.toFloat()) dy -= 2 * PI.toFloat()
                while (dy < -PI.toFloat()) dy += 2 * PI.toFloat()
                // Each frame closes 8 percent of the gap; at 0.001 rad or less the state is not
                // written.
                if (abs(dy) > 0.001f) angleY.floatValue = dy * 0.08f + angleY.floatValue

                // Ease the tilt toward its target
                val dz = tilt - angleZ.floatValue
                if (abs(dz) > 0.001f) {
                    angleZ.floatValue = dz * 0.08f + angleZ.floatValue
                }

                // Keep the tilt within ±1.2 rad
                angleZ.floatValue = angleZ.floatValue.coerceIn(-1.2f, 1.2f)
            }
        }
    }
}
