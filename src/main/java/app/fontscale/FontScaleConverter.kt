package app.fontscale

import util.Interpolation
import java.util.Arrays

/**
 *  A font scale converter that interpolates between an array of sp values and an array of dp values.
 *
 * @param fromSpValues sp values to convert from
 * @param toDpValues dp values matching [fromSpValues]
 *
 */
internal class FontScaleConverter(
    val fromSpValues: FloatArray,
    val toDpValues: FloatArray,
) : Converter {

    init {
        // A converter needs at least one sp/dp pair, and the two arrays pair up by index.
        require(fromSpValues.size == toDpValues.size && fromSpValues.isNotEmpty()) {
            "Array lengths must match and be nonzero"
        }
    }

    override fun convertDpToSp(dp: Float): Float =
        Interpolation.lookupAndInterpolate(dp, toDpValues, fromSpValues)

    override fun convertSpToDp(sp: Float): Float =
        Interpolation.lookupAndInterpolate(sp, fromSpValues, toDpValues)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null) return false
        if (other !is FontScaleConverter) return false
        // Arrays compare by identity by default, so equality goes by contents.
        return Arrays.equals(fromSpValues, other.fromSpValues) && Arrays.equals(toDpValues, other.toDpValues)
    }

    /**
     * Uses content hashes to stay consistent with equals.
     */
    override fun hashCode(): Int {
        val result = Arrays.hashCode(fromSpValues) * 31
        return Arrays.hashCode(toDpValues) + result
    }

    override fun toString(): String {
        return "FontScaleConverter{fromSpValues=" + fromSpValues.contentToString() +
            ", toDpValues=" + toDpValues.contentToString() + "}"
    }
}
