/*
 * Base for long sequences from a start to an inclusive end with step one, creating a fresh
 * iterator for each walk.
 */
package app.ranges;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;

public abstract class LongProgression implements Iterable, KMappedMarker {
    public final long first;
    public final long last;
    public final long step;
    public LongProgression(long start, long endInclusive) {
        super();
        this.first = start;
        // Aligns the last element to the step, which is always 1 here.
        if (start < endInclusive) {
            // Every remainder by 1 is 0, so difference is 0 and last stays endInclusive: start 3
            // and end 7 give last 7. When start >= endInclusive the block is skipped, and last is
            // again the given end.
            long difference = (((endInclusive % 1L) < 0 ? endInclusive % 1L + 1L : endInclusive % 1L)
                    - ((start % 1L) < 0 ? start % 1L + 1L : start % 1L)) % 1L;
            if (difference < 0) {
                difference += 1;
            }
            endInclusive -= difference;
        }
        this.last = endInclusive;
        this.step = 1L;
    }
    @Override
    public final Iterator iterator() {

        return new LongProgressionIterator(
                this.first,
                this.last,
                this.step);
    }
}
