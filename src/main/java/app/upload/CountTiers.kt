/*
 * Maps a count to a level from 1 to 50 using one ascending table of minimum counts, and maps a
 * level back to its minimum, so levelFor and thresholdFor read the same table from opposite sides.
 * It also shortens a count to one truncated decimal with a k, M or B suffix.
 */
package app.upload

import java.math.BigInteger

internal object CountTiers {

    // Level paired with the minimum count that reaches it, in ascending order.
    private val thresholds: List<Pair<Int, BigInteger>> = listOf(
        Pair(1,  BigInteger.ZERO),
        Pair(2,  BigInteger.valueOf(10)),
        Pair(3,  BigInteger.valueOf(24)),
        Pair(4,  BigInteger.valueOf(33)),
        Pair(5,  BigInteger.valueOf(45)),
        Pair(6,  BigInteger.valueOf(62)),
        Pair(7,  BigInteger.valueOf(86)),
        Pair(8,  BigInteger.valueOf(120)),
        Pair(9,  BigInteger.valueOf(168)),
        Pair(10, BigInteger.valueOf(235)),
        Pair(11, BigInteger.valueOf(328)),
        Pair(12, BigInteger.valueOf(458)),
        Pair(13, BigInteger.valueOf(640)),
        Pair(14, BigInteger.valueOf(895)),
        Pair(15, BigInteger.valueOf(1252)),
        Pair(16, BigInteger.valueOf(1752)),
        Pair(17, BigInteger.valueOf(2452)),
        Pair(18, BigInteger.valueOf(3432)),
        Pair(19, BigInteger.valueOf(4804)),
        Pair(20, BigInteger.valueOf(6724)),
        Pair(21, BigInteger.valueOf(9412)),
        Pair(22, BigInteger.valueOf(13176)),
        Pair(23, BigInteger.valueOf(18446)),
        Pair(24, BigInteger.valueOf(25824)),
        Pair(25, BigInteger.valueOf(36153)),
        Pair(26, BigInteger.valueOf(50613)),
        Pair(27, BigInteger.valueOf(70857)),
        Pair(28, BigInteger.valueOf(99199)),
        Pair(29, BigInteger.valueOf(138878)),
        Pair(30, BigInteger.valueOf(194428)),
        Pair(31, BigInteger.valueOf(272198)),
        Pair(32, BigInteger.valueOf(381076)),
        Pair(33, BigInteger.valueOf(533505)),
        Pair(34, BigInteger.valueOf(746906)),
        Pair(35, BigInteger.valueOf(1045668)),
        Pair(36, BigInteger.valueOf(1463935)),
        Pair(37, BigInteger.valueOf(2049508)),
        Pair(38, BigInteger.valueOf(2869310)),
        Pair(39, BigInteger.valueOf(4017033)),
        Pair(40, BigInteger.valueOf(5623845)),
        Pair(41, BigInteger.valueOf(7873382)),
        Pair(42, BigInteger.valueOf(11022734)),
        Pair(43, BigInteger.valueOf(15431827)),
        Pair(44, BigInteger.valueOf(21604557)),
        Pair(45, BigInteger.valueOf(30246379)),
        Pair(46, BigInteger.valueOf(42344930)),
        Pair(47, BigInteger.valueOf(59282901)),
        Pair(48, BigInteger.valueOf(82996060)),
        Pair(49, BigInteger.valueOf(116194483)),
        Pair(50, BigInteger.valueOf(162672276)),
    )


    /**
     * Works on the decimal digits instead of dividing: the digits above the suffix's group become
     * the whole part and the next digit becomes the single decimal, with no rounding.
     */
    internal fun formatCount(count: Long): String {
        val raw = BigInteger.valueOf(count).toString()
        if (raw.length <= 3) return raw
        return when {
            // For example 1234 keeps "1", adds raw[1] = '2' and gives "1.2k"; 99999 gives "99.9k".
            raw.length <= 6 -> "${raw.dropLast(3)}.${raw[raw.length - 3]}k"
            raw.length <= 9 -> "${raw.dropLast(6)}.${raw[raw.length - 6]}M"
            else -> "${raw.dropLast(9)}.${raw[raw.length - 9]}B"
        }
    }

    /**
     * Scans from the highest level down and returns the first level whose minimum the count
     * reaches; for 30, levels 50 to 4 fail and 24 ≤ 30 gives level 3.
     */
    internal fun levelFor(count: BigInteger): Int {
        for (i in thresholds.indices.reversed()) {
            if (count >= thresholds[i].second) return thresholds[i].first
        }
        // Reached only for counts below zero, since level 1 starts at zero.
        return 1
    }

    /**
     * Indexes by level minus one, which relies on the levels running 1 to 50 in order; level 3
     * reads index 2 and gives 24.
     */
    internal fun thresholdFor(level: Int): BigInteger = when {
        level < 1 -> BigInteger.ZERO
        // Levels past the table are clamped to the last minimum, 162672276.
        level > thresholds.size -> thresholds.last().second
        else -> thresholds[level - 1].second
    }
}
