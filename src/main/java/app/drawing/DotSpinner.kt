package app.drawing

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.material3.Text
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp

import kotlin.math.cos
import kotlin.math.sin

/**
 * Unit cube centred on the origin. Corners lie sqrt(3)/2 ≈ 0.87 from it, so at cubeScale 1 they
 * stay inside the drawing area.
 */
val cubeVertices = arrayOf(
    floatArrayOf(-0.5f, -0.5f, -0.5f),
    floatArrayOf(0.5f, -0.5f, -0.5f),
    floatArrayOf(0.5f, 0.5f, -0.5f),
    floatArrayOf(-0.5f, 0.5f, -0.5f),
    floatArrayOf(-0.5f, -0.5f, 0.5f),
    floatArrayOf(0.5f, -0.5f, 0.5f),
    floatArrayOf(0.5f, 0.5f, 0.5f),
    floatArrayOf(-0.5f, 0.5f, 0.5f),
)

/**
 * Index pairs into cubeVertices: back face, front face, then the four connecting edges.
 */
val cubeEdges = arrayOf(
    intArrayOf(0, 1), intArrayOf(1, 2), intArrayOf(2, 3), intArrayOf(3, 0),
    intArrayOf(4, 5), intArrayOf(5, 6), intArrayOf(6, 7), intArrayOf(7, 4),
    intArrayOf(0, 4), intArrayOf(1, 5), intArrayOf(2, 6), intArrayOf(3, 7),
)

/**
 * A wireframe cube that keeps rotating while [animating] is true.
 *
 * @param osSize size of the drawing area
 * @param edgeWidth line thickness relative to the cube size
 * @param cubeScale cube size relative to the drawing area
 * @param speedX rotation added per frame around the first axis
 * @param speedY rotation added per frame around the second axis
 * @param speedZ rotation added per frame around the third axis
 */
@Composable
fun drawAnimatedRing(
    modifier: Modifier = Modifier,
    osSize: Dp,
    animating: Boolean,
    colorFg: Color,
    edgeWidth: Float = 0.16f,
    cubeScale: Float = 1f,
    speedX: Float = 0.01f,
    speedY: Float = 0.01f,
    speedZ: Float = 0.01f,
) {
    // Nonzero starting angles show the cube tilted before the first frame.
    val progress = remember { mutableFloatStateOf(0.35f) }
    val rotY = remember { mutableFloatStateOf(0.45f) }
    val rotX = remember { mutableFloatStateOf(0f) }
    val rotZ = remember { mutableFloatStateOf(0f) }

    // Keyed only on animating, so new speeds take effect only after animating changes.
    LaunchedEffect(animating) {
        // In this argument order, rotZ is the state zeroed on stop, while progress, rotY and rotX
        // advance by speedX, speedY and speedZ.
        LoadingDotsAnimation(animating, rotZ, speedX, speedY, speedZ, progress, rotY, rotX).run()
    }

    Canvas(modifier.size(osSize)) {
        // Half the shorter side times cubeScale: a 200×100 px area gives 50.
        val scale = size.minDimension / 2f * cubeScale
        val ax = progress.floatValue
        val ay = rotY.floatValue
        val az = rotX.floatValue
        val points = cubeVertices.map { v ->
            // Rotate around x, then y, then z and project onto the screen plane
            val y1 = v[1] * cos(ax) - v[2] * sin(ax)
            val z1 = v[1] * sin(ax) + v[2] * cos(ax)
            // The z value after the y turn is not computed, because the projection keeps only x
            // and y.
            val x2 = v[0] * cos(ay) + z1 * sin(ay)
            val x3 = x2 * cos(az) - y1 * sin(az)
            val y3 = x2 * sin(az) + y1 * cos(az)
            Offset(center.x + x3 * scale, center.y + y3 * scale)
        }
        // With scale 50 and edgeWidth 0.16, lines are 2 px wide.
        cubeEdges.forEach { edge ->
            drawLine(colorFg, points[edge[0]], points[edge[1]], strokeWidth = scale * edgeWidth / 4f)
        }
    }
}

/** Ring of the letters L, Y, K, U rotating in 3D; letters facing away are not drawn. */
@Composable
fun drawLabeledRing(
    modifier: Modifier = Modifier,
    osSize: Dp,
    spinning: Boolean,
    colorFg: Color,
) {
    val rotation = remember { mutableFloatStateOf(0f) }
    LaunchedEffect(spinning) {
        // When stopped, rotation keeps its last angle.
        if (!spinning) return@LaunchedEffect
        while (true) {
            // Wraps into [0, 360): one degree per frame, so a full turn every 360 frames.
            withFrameNanos { rotation.floatValue = (rotation.floatValue + 1f) % 360f }
        }
    }

    val d = LocalDensity.current

    val sizePx = with(d) { osSize.toPx() }
    val half = sizePx / 2f
    val boxPx = sizePx * 3.5f
    val charSize = with(d) { (sizePx * 1.05f).toSp() }

    val letters = remember { listOf("L", "Y", "K", "U") }

    Box(modifier = modifier.size(osSize)) {
        letters.forEachIndexed { i, ch ->
            val angleDeg = i * 90f + rotation.floatValue
            val rad = Math.toRadians(angleDeg.toDouble()).toFloat()
            val depth = cos(rad)
            // Only letters within 90° of the front are drawn, so at most two show at once.
            if (depth > 0f) {
                val x = sin(rad) * half
                // zOffset runs from 3 to 3.5 times the size, so depthScale stays between 1 and
                // about 1.17 and the clamp is never reached.
                val zOffset = boxPx - depth * half
                // Perspective projection: nearer letters are drawn larger and further from the center
                val depthScale = (boxPx / zOffset).coerceIn(0.5f, 1.6f)
                val screenX = x * boxPx / zOffset
                Box(modifier = Modifier.align(Alignment.Center).graphicsLayer {
                    translationX = screenX
                    rotationY = angleDeg
                    scaleX = depthScale
                    scaleY = depthScale
                }){
                    Text(
                        text = ch,
                        color = colorFg,
                        fontSize = charSize,
                        fontWeight = FontWeight.Black,
                        letterSpacing = (charSize.value * -0.04f).sp,
                        lineHeight = charSize,
                    )
                }
            }
        }
    }
}
