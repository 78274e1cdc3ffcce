package app.scroll;

import app.layout.LayoutHandle;
import app.nodes.ScrollNode;
import app.viewport.ViewportState;

/**
 * Value holder for one candidate. requestScrollCapture reads node, viewportBoundsInWindow and
 * coordinates; toString lists all four fields.
 */
public final class ScrollCaptureCandidate {
    public final LayoutHandle coordinates;
    public final int depth;
    public final ScrollNode node;
    public final ViewportState viewportBoundsInWindow;

    /**
     * Argument order is node, depth, viewport bounds, coordinates.
     */
    public ScrollCaptureCandidate(ScrollNode scrollNode, int i, ViewportState viewportState, LayoutHandle layoutHandle) {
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
