package app.constellation

import V0.U_2

class GradientDrawer(
    size: Float,
    inset: Float,
    colorList: ArrayList<V0.u_2>
) : (X0.d_2) -> Unit {
    private val size = size
    private val inset = inset
    private val gradientColors = colorList

    /**
     * size and inset pass through f0; size forms both values of the pair, inset is the first
     * X0.h_2 value.
     */
    override fun invoke(density: X0.d_2) {
        val imageSize: Float = density.f0(size)
        val intensity: Float = density.f0(inset)
        X0.d_2.j0(
            density,
            U_2(9205357640488583168L, gradientColors),
            0L,
            0L,
            P7.o_2.e(imageSize, imageSize),
            X0.h_2(intensity, 0f, 0, 0, null, 30),
            214
        )
    }
}
