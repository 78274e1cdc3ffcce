/*
 * An inclusive char range in which every empty range (first > last) compares equal and hashes to
 * -1; for example, 'b'..'a' equals 'z'..'y'.
 */
package app.ranges

class CharRange(start: Char, endInclusive: Char) : CharProgression(start, endInclusive) {

    override fun equals(other: Any?): Boolean =
        other is CharRange && (first > last && other.first > other.last || first == other.first && last == other.last)

    override fun hashCode(): Int =
        if (first > last) -1 else 31 * first.code + last.code

    override fun toString(): String = "$first..$last"

    companion object {
        init {
            CharRange('\u0001', '\u0000')
        }
    }
}
