package app.constellation

import V0.u_2
import app.game.ui.w_2

class GlowDrawer(
    size: Float,
    inset: Float,
    alpha: Float,
    color: Long
) : (X0.d_2) -> Unit {
    private val size = size
    private val inset = inset
    private val alpha = alpha
    private val color = color

    /**
     * Four stacked layers from 2.5× down to 0.4× size, alpha rising from 0.08 to 0.45 times alpha.
     */
    override fun invoke(density: X0.d_2) {
        val imageSize: Float = density.f0(size)
        val intensity: Float = density.f0(inset)
        for (item in listOf(
            Pair(imageSize * 2.5f, 0.08f),
            Pair(imageSize * 1.75f, 0.16f),
            Pair(imageSize * 1f, 0.28f),
            Pair(imageSize * 0.4f, 0.45f)
        )) {
            val glowItem: Float = item.first
            val layerColor: Long = u_2.c(item.second * alpha, color)
            // Each layer extends glowItem/2 past every side; size 20 gives the outer layer 50,
            // offset -25 and corner value 25 + inset.
            val offset: Float = -glowItem / 2f
            val topLeft: Long = w_2.I(offset, offset)
            val layerSize: Long = d8.a.e(U0.f_2.d(density.c()) + glowItem, U0.f_2.b(density.c()) + glowItem)
            val h2: Float = glowItem / 2f + intensity
            X0.d_2.p0(density, layerColor, topLeft, layerSize, P7.o_2.e(h2, h2), X0.h_2(glowItem, 0f, 0, 0, null, 30), 224)
        }
    }
}
