/*
 * Inclusive long interval built on LongProgression, with equality, hashing and a text form, where
 * all empty ranges are equal.
 */
package app.ranges;

public final class LongRange extends LongProgression {
    /**
     * 1..0 has first > last, so it is empty.
     */
    public static final LongRange EMPTY = new LongRange(1L, 0L);
    public LongRange(long start, long endInclusive) {
        super(start, endInclusive);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof LongRange) {
            if (isEmpty() && ((LongRange) other).isEmpty()) {
                return true;
            }
            LongRange range = (LongRange) other;
            long other_first = range.first;
            long other_last = range.last;
            return first != other_first || last != other_last ? false : true;
        }
        return false;
    }
    @Override
    public final int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        // Folds each long's high and low 32 bits together with XOR before combining, so 1..3
        // hashes to 31 * 1 + 3 = 34.
        return (int) (31 * ((first ^ (first >>> 32))) + (last ^ (last >>> 32)));
    }
    public final boolean isEmpty() {

        return first > last;
    }
    @Override
    public final String toString() {

        return first + ".." + last;
    }
}
