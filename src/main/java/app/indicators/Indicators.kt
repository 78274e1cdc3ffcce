package app.indicators

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp

/** Phase 0..1 that runs round while [active], else stays at 0 (animations turned off). */
@Composable
private fun phase(active: Boolean, millis: Int): Float {
    if (!active) return 0f
    val value by rememberInfiniteTransition(label = "indicator")
        .animateFloat(0f, 1f, infiniteRepeatable(tween(millis), RepeatMode.Restart), label = "phase")
    return value
}

/** Turning arc: the realtime link is being made. */
@Composable
fun ConnectingIndicator(size: Dp, active: Boolean, color: Color) {
    val p = phase(active, 1000)
    Canvas(Modifier.size(size)) {
        drawArc(color, 360f * p, 270f, false, style = Stroke(size.toPx() / 8, cap = StrokeCap.Round))
    }
}

/** Two arcs turning the other way: the link dropped and is being made again. */
@Composable
fun ReconnectingIndicator(size: Dp, active: Boolean, color: Color) {
    val p = phase(active, 1400)
    Canvas(Modifier.size(size)) {
        val stroke = Stroke(size.toPx() / 10, cap = StrokeCap.Round)
        drawArc(color, -360f * p, 120f, false, style = stroke)
        drawArc(color, -360f * p + 180f, 120f, false, style = stroke)
    }
}

/** Crossed-out ring, pulsing while [active]: there is no link. */
@Composable
fun OfflineIndicator(size: Dp, active: Boolean, color: Color) {
    val alpha = 1f - 0.5f * phase(active, 1600)
    Canvas(Modifier.size(size)) {
        val w = size.toPx() / 10
        drawCircle(color.copy(alpha = alpha), radius = this.size.minDimension / 2 - w, style = Stroke(w))
        drawLine(color.copy(alpha = alpha), Offset(w, w), Offset(this.size.width - w, this.size.height - w), w, StrokeCap.Round)
    }
}
