package app.drawing

import androidx.compose.ui.graphics.GraphicsLayerScope

class GraphicsLayerConfig(
    private val tiltX: Float,
    private val tiltY: Float,
    private val pulse: Float,
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        graphicsLayer.rotationX = tiltX
        graphicsLayer.rotationY = tiltY
        graphicsLayer.cameraDistance = graphicsLayer.density * 12f
        // The same pulse goes to both scaleX and scaleY, so they always stay equal.
        graphicsLayer.scaleX = pulse
        graphicsLayer.scaleY = pulse
    }
}
