package ui.selection;

import textlayout.LayoutSnapshot;

/**
 * Finds the segment around an offset in a layout and returns it as one packed long.
 */
public interface SegmentFinder {
    long findSegment(LayoutSnapshot layout, int offset);
}
