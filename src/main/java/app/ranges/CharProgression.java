package app.ranges;

import app.icons.Icons;
import app.markers.CollectionMarker;

import java.util.Iterator;

public abstract class CharProgression implements Iterable, CollectionMarker {
    public final char first;
    public final char last;
    public final int step;
    /**
     * Step is always 1 here, so only ascending progressions of consecutive chars are built.
     */
    public CharProgression(char start, char endInclusive) {
        super();
        this.first = start;
        this.last = (char) Icons.lastElement(start, endInclusive, 1);
        this.step = 1;
    }
    @Override
    public final Iterator iterator() {

        return new CharProgressionIterator(first, last, step);
    }

}
