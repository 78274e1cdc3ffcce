package app.drawing

import V0.N_2

class GraphicsLayerConfig(
    private val tiltX: Float,
    private val tiltY: Float,
    private val pulse: Float,
) : (N_2) -> Unit {
    override fun invoke(graphicsLayer: N_2) {
        graphicsLayer.q(tiltX)
        graphicsLayer.h(tiltY)
        graphicsLayer.e(graphicsLayer.F0.a() * 12f)
        // The same pulse goes to both i and j, so they always stay equal.
        graphicsLayer.i(pulse)
        graphicsLayer.j(pulse)
    }
}
