/*
 * Yields chars from first toward last in steps of step and stops after returning last. When the
 * step points away from last, hasNextValue starts false; for example, 'a' to 'c' with step -1
 * yields nothing.
 */
package app.ranges

import java.util.NoSuchElementException

class CharProgressionIterator(first: Char, last: Char, step: Int) : Iterator<Char> {

    val last: Char = last
    val step: Int = step

    var hasNextValue: Boolean = if (step > 0) first <= last else first >= last
    var nextChar: Int = if (!hasNextValue) last.code else first.code

    override fun hasNext(): Boolean = hasNextValue

    override fun next(): Char {
        val value = nextChar
        if (value == last.code) {
            if (!hasNextValue) throw NoSuchElementException()
            hasNextValue = false
        } else {
            nextChar += step
        }
        return value.toChar()
    }
}
