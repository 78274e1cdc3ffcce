/*
 * Gives a square size whose sides both equal the larger display dimension in pixels, e.g.
 * 1080×2400 yields 2400 by 2400.
 */
package screen

import android.content.Context
import sizing.SizeRequest

class ScreenSizeFactory(
    val context: Context,
) : SizeFactory {
    override fun create(req: SizeRequest): Any {
        val metrics = context.resources.displayMetrics

        // 设置固定尺寸（横屏/竖屏适配）
        val maxSizePx = maxOf(metrics.widthPixels, metrics.heightPixels)
        val size = Pixels(maxSizePx)
        return SizePair(size, size)
    }

    /**
     * Equality and the hash both rest on the context alone, so two factories built on the same
     * Context compare equal.
     */
    override fun equals(other: Any?) = other is ScreenSizeFactory && context == other.context

    override fun hashCode() = context.hashCode()
}
