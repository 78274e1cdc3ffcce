/*
 * Closed float interval with emptiness, equality, hashing and a text form; all empty intervals
 * count as equal and share one hash.
 */
package app.ranges;

public final class FloatRange {
    public final float end;
    public final float start;
    public FloatRange(float start, float endInclusive) {
        super();
        this.start = start;
        this.end = endInclusive;
    }
    public final boolean isEmpty() {

        // Written as not (start <= end) so that a NaN bound makes the range empty: FloatRange(NaN,
        // 1f) is empty.
        return !(start <= end);
    }
    public static boolean lessThanOrEqual(Float first, Float second) {

        // Unboxes both arguments, so a null argument throws NullPointerException.
        return first.floatValue() <= second.floatValue();
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof FloatRange) {
            if (isEmpty() && ((FloatRange) other).isEmpty()) {
                return true;
            }
            FloatRange range = (FloatRange) other;
            float other_start = range.start;
            float other_end = range.end;
            return start != other_start || end != other_end ? false : true;
        }
        return false;
    }
    @Override
    public final int hashCode() {

        if (isEmpty()) {
            // Returning -1 for every empty range matches equals, which treats all empty ranges as
            // equal.
            return -1;
        }
        return Float.hashCode(start) * 31 + Float.hashCode(end);
    }
    @Override
    public final String toString() {

        // FloatRange(1f, 2.5f) prints as 1.0..2.5.
        return start + ".." + end;
    }
}
