/*
 * Immutable record of one scrollable node found for scroll capture. It holds the semantics node,
 * its nesting depth, its viewport rectangle in window coordinates and its layout coordinates, and
 * toString lists all four.
 */
package app.scroll;

import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.unit.IntRect;

public final class ScrollCaptureCandidate {
    public final LayoutCoordinates coordinates;
    /**
     * Primary sort key when candidates are ordered; ties fall back to the viewport's height.
     */
    public final int depth;
    public final SemanticsNode node;
    public final IntRect viewportBoundsInWindow;

    public ScrollCaptureCandidate(SemanticsNode scrollNode, int i, IntRect viewportState, LayoutCoordinates layoutHandle) {
        this.node = scrollNode;
        this.depth = i;
        this.viewportBoundsInWindow = viewportState;
        this.coordinates = layoutHandle;
    }

    @Override
    public final String toString() {
        return "ScrollCaptureCandidate(node=" + this.node + ", depth=" + this.depth + ", viewportBoundsInWindow=" + this.viewportBoundsInWindow + ", coordinates=" + this.coordinates + ")";
    }
}
