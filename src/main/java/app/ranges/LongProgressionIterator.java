/*
 * Iterates a long progression from first to last by step, returning each value boxed as an Object
 * and refusing removal.
 */
package app.ranges;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class LongProgressionIterator implements Iterator, KMappedMarker {
    public final long end;
    public boolean hasNext;
    public long next;
    public final long step;
    public LongProgressionIterator(long first, long last, long step) {
        super();
        this.step = step;
        this.end = last;
        boolean cmp;
        if (step > 0L) {
            cmp = first <= last;
        } else {
            cmp = first >= last;
        }
        this.hasNext = cmp;
        // An empty progression parks next at last with hasNext false, so the first call to next
        // throws NoSuchElementException.
        this.next = cmp ? first : last;
    }
    @Override
    public final boolean hasNext() {

        return hasNext;
    }
    @Override
    public final Object next() {
        long result_next = next;
        // The last value is detected by equality with end before step is added, so end =
        // Long.MAX_VALUE finishes without overflow; first 5, last 7 and step 1 yield 5, 6, 7.
        if (result_next == end) {
            if (!hasNext) {
                throw new NoSuchElementException();
            }
            hasNext = false;
        } else {
            next = step + result_next;
        }
        return result_next;
    }
    @Override
    public final void remove() {

        // Values are computed, not stored, so there is nothing to remove.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
