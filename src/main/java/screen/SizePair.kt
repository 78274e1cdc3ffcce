/*
 * Holds a width and a height as coil Dimension values; toString prints them under the label Size,
 * and ZERO leaves both undefined.
 */
package screen

import coil.size.Dimension

data class SizePair(
    val width: Dimension,
    val height: Dimension,
) {
    override fun toString() = "Size(width=$width, height=$height)"

    companion object {
        @JvmField
        val ZERO =
            SizePair(
                width = Dimension.Undefined,
                height = Dimension.Undefined,
            )
    }
}
