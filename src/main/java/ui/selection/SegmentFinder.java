/*
 * Declares one operation that maps a character offset in laid-out text to a segment, returned as a
 * single long.
 */
package ui.selection;

import androidx.compose.ui.text.TextLayoutResult;

public interface SegmentFinder {
    long findSegment(TextLayoutResult layout, int offset);
}
