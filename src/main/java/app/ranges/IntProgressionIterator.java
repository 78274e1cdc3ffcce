/*
 * Walks an int progression from first to last by step, yielding each value once.
 */
package app.ranges;

import kotlin.collections.IntIterator;

import java.util.NoSuchElementException;

public final class IntProgressionIterator extends IntIterator {
    public final int end;
    public boolean hasNext;
    public int next;
    public final int step;
    public IntProgressionIterator(int first, int last, int step) {
        super();
        this.step = step;
        this.end = last;
        boolean cmp;
        if (step > 0) {
            cmp = first <= last;
        } else {
            cmp = first >= last;
        }
        this.hasNext = cmp;
        // When the progression is empty, next is parked at last with hasNext false, so the first
        // nextInt call finds next == end and throws.
        this.next = cmp ? first : last;
    }
    @Override
    public final int nextInt() {
        int result_next = next;
        // The walk stops on an exact match with end, so last must be reachable from first in whole
        // steps. Comparing before adding also means last = Integer.MAX_VALUE ends without
        // overflow. For first 1, last 3 and step 1 the values are 1, 2, 3, after which hasNext is
        // false.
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
    public final boolean hasNext() {

        return hasNext;
    }
}
