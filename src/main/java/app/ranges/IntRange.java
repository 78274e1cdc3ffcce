/*
 * Inclusive int interval built on IntProgression, adding membership, equality, hashing and a text
 * form.
 */
package app.ranges;

public final class IntRange extends IntProgression {
    /**
     * 1..0 has first > last, so it is empty.
     */
    public static final IntRange EMPTY = new IntRange(1, 0, 1);
    public IntRange(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }
    public final boolean contains(int value) {

        // Checks the bounds only and ignores step: with first 0 and last 10, the value 5 is
        // contained.
        return first <= value && value <= last;
    }
    @Override
    public final boolean equals(Object other) {
        if (other instanceof IntRange) {
            if (isEmpty() && ((IntRange) other).isEmpty()) {
                return true;
            }
            IntRange range = (IntRange) other;
            int other_first = range.first;
            int other_last = range.last;
            return first != other_first || last != other_last ? false : true;
        }
        return false;
    }
    @Override
    public final int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        // For 1..3 the hash is 1 * 31 + 3 = 34; all empty ranges hash to -1, matching equals.
        return first * 31 + last;
    }
    @Override
    public final boolean isEmpty() {

        return first > last;
    }
    @Override
    public final String toString() {

        return first + ".." + last;
    }
}
