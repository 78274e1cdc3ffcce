/*
 * Holds an immutable integer progression whose last element is aligned to the step at
 * construction; emptiness checks and iteration use that stored value.
 */
package app.ranges;

import kotlin.internal.ProgressionUtilKt;
import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;

public abstract class IntProgression implements Iterable, KMappedMarker {
    public final int first;
    public final int last;
    public final int step;
    /**
     * The last element is aligned to the step, so 1..10 by 4 ends at 9.
     */
    public IntProgression(int start, int endInclusive, int step) {
        this.first = start;
        this.last = ProgressionUtilKt.getProgressionLastElement(start, endInclusive, step);
        this.step = step;
    }
    public boolean isEmpty() {
        // With a positive step it is empty when first passes last, e.g. 5..1 by 1; with a negative
        // step, when first is below last.
        return step > 0 ? first > last : first < last;
    }
    @Override
    public final Iterator iterator() {
        // Each call returns a new iterator over the stored bounds, so the progression can be
        // iterated more than once.
        return new IntProgressionIterator(first, last, step);
    }
}
