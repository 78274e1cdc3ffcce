package app.achievements

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.random.Random

/**
 * Backdrop of [dotCount] soft dots in [color], spread over the whole area at fixed places, moved
 * by [offsetX]/[offsetY] pixels and turned by [rotation] degrees.
 */
@Composable
fun DecorativeBackground(
    modifier: Modifier?,
    dotCount: Int,
    color: Color,
    offsetX: Float,
    offsetY: Float,
    rotation: Float
) {
    // Fixed seed, so the dots keep their places across recompositions and launches.
    val dots = remember(dotCount) { Random(dotCount).let { r -> List(dotCount) { Triple(r.nextFloat(), r.nextFloat(), r.nextFloat()) } } }
    Canvas(modifier = (modifier ?: Modifier).fillMaxSize()) {
        rotate(rotation) {
            for ((x, y, r) in dots) {
                drawCircle(color, radius = 4f + r * 24f, center = Offset(x * size.width + offsetX, y * size.height + offsetY))
            }
        }
    }
}

/**
 * Round badge in [color] with [padding] around its [content] (drawn in white), raised by
 * [elevation]; [outlined] draws a ring instead of a filled disc.
 */
@Composable
fun HeaderBadge(
    modifier: Modifier?,
    color: Color,
    padding: Dp,
    elevation: Dp,
    outlined: Boolean,
    content: @Composable () -> Unit
) {
    val base = (modifier ?: Modifier).shadow(elevation, CircleShape).clip(CircleShape)
    Box(
        modifier = (if (outlined) base.border(2.dp, color, CircleShape) else base.background(color)).padding(padding),
        contentAlignment = Alignment.Center
    ) {
        CompositionLocalProvider(LocalContentColor provides if (outlined) color else Color.White) { content() }
    }
}
