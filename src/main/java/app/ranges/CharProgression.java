/*
 * Base for character sequences that step by one from a start to an inclusive end, handing out a
 * fresh iterator for each walk.
 */
package app.ranges;

import kotlin.internal.ProgressionUtilKt;
import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;

public abstract class CharProgression implements Iterable, KMappedMarker {
    public final char first;
    public final char last;
    public final int step;
    public CharProgression(char start, char endInclusive) {
        super();
        this.first = start;
        // With step 1 the helper returns endInclusive unchanged, so last equals the given end: for
        // 'a' and 'e', last is 'e'.
        this.last = (char) ProgressionUtilKt.getProgressionLastElement(start, endInclusive, 1);
        this.step = 1;
    }
    @Override
    public final Iterator iterator() {

        // Each call creates a new iterator, so the same progression can be walked more than once.
        return new CharProgressionIterator(first, last, step);
    }

}
