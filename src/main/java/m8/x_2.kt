/*
 * Implements one two-argument lambda whose behaviour is chosen by c. Y serves as ignoreCase in
 * both searches and picks the enabled colour when drawing. Each search takes the text and a start
 * index and returns the match index paired with the match length, or null if nothing matches.
 */
package m8

import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import kotlin.jvm.internal.Lambda

/**
 * Shared two-argument lambda selected by [c]: 0 finds the next char of [Z] in a char sequence,
 * 1 finds the next string of [Z], anything else draws a circle at the given offset.
 */
class x_2(
    @JvmField val Y: Boolean,
    @JvmField val c: Int,
    @JvmField val Z: Any?,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (c) {
            0 -> {
                val text = p1 as CharSequence
                // Y is passed as ignoreCase. For text "a,b", chars ['.', ','] and start 0, the
                // result is Pair(1, 1).
                val index = text.indexOfAny(Z as CharArray, (p2 as Number).toInt(), Y)
                if (index >= 0) Pair(index, 1) else null
            }
            1 -> {
                val text = p1 as CharSequence
                val startIndex = (p2 as Number).toInt()
                @Suppress("UNCHECKED_CAST")
                val strings = Z as List<String>
                val found: Pair<Int, String>? = run {
                    // Without case folding, a single string can use plain indexOf; every other
                    // case scans the text one position at a time.
                    if (!Y && strings.size == 1) {
                        val single = strings.single()
                        val index = text.indexOf(single, startIndex)
                        return@run if (index >= 0) Pair(index, single) else null
                    }
                    // The range runs up to text.length inclusive, so an empty string in the list
                    // matches at the first scanned index.
                    val indices: IntProgression = startIndex.coerceAtLeast(0)..text.length
                    if (text is String) {
                        for (index in indices) {
                            // At each index, list order decides the match, not length. For "abcd"
                            // and ["bc", "b"], the scan stops at index 1 with "bc", giving Pair(1,
                            // 2).
                            val match = strings.firstOrNull { it.regionMatches(0, text, index, it.length, Y) }
                            if (match != null) return@run Pair(index, match)
                        }
                    } else {
                        for (index in indices) {
                            val match = strings.firstOrNull { it.regionMatches(0, text, index, it.length, Y) }
                            if (match != null) return@run Pair(index, match)
                        }
                    }
                    null
                }
                // index of the match paired with the matched string's length
                found?.let { Pair(it.first, it.second.length) }
            }
            else -> {
                val drawScope = p1 as DrawScope
                val center = p2 as Offset
                // Draws at p2 with a radius of half the track stop indicator size, in pixels.
                drawScope.drawCircle((Z as SliderColors).let { if (Y) it.activeTrackColor else it.disabledActiveTrackColor }, with(drawScope) { SliderDefaults.TrackStopIndicatorSize.toPx() } / 2.0f, center)
                Unit
            }
        }
    }
}
