package collections

object ArrayUtils {

    val EMPTY_OBJECTS = arrayOfNulls<Any?>(0)

    val EMPTY_INTS = intArrayOf()

    val EMPTY_LONGS = longArrayOf()

    fun failIllegalArgument(message: String): Nothing {
        throw IllegalArgumentException(message)
    }

    /** Returns the index of [key], or the inverted insertion point if it is absent. */
    fun binarySearchInts(
        valueCount: Int,
        key: Int,
        array: IntArray
    ): Int {
        // Only the first valueCount elements are searched, and they must be ascending. A count of
        // 0 returns -1.
        var lo = 0
        var hi = valueCount - 1
        while (lo <= hi) {
            // Infix ushr binds looser than +, so this is (lo + hi) ushr 1, correct even if the sum
            // overflows.
            val mid = lo + hi ushr 1
            val midValue = array[mid]
            if (midValue < key) {
                lo = mid + 1
            } else if (midValue > key) {
                hi = mid - 1
            } else {
                return mid
            }
        }
        // Absent keys give a negative: insertion point 2 returns -3.
        return lo.inv()
    }

    /** Returns the index of [value], or the inverted insertion point if it is absent. */
    fun binarySearchLongs(
        array: LongArray,
        size: Int,
        value: Long
    ): Int {
        var lo = 0
        var hi = size - 1
        while (lo <= hi) {
            val mid = lo + hi ushr 1
            val midLong = array[mid]
            if (midLong < value) {
                lo = mid + 1
            } else if (midLong > value) {
                hi = mid - 1
            } else {
                return mid
            }
        }
        return lo.inv()
    }
}
