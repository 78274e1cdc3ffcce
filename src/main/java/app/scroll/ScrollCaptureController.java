/*
 * Answers a scroll-capture request for a view. It gathers scrollable candidates from the node
 * provider, sorts them, and wraps the last one in a ScrollCaptureSession. That session goes inside
 * a platform ScrollCaptureTarget, which is handed to the consumer. The target rectangle comes from
 * the candidate's layout bounds, the point is derived from the viewport's size and offset, and the
 * scroll bounds come from the viewport rectangle. When nothing is found, the consumer is never
 * called.
 */
package app.scroll;

import app.achievements.ColorLongs;
import app.compose.ComposerEmptyMarker;
import app.compose.ComposeNodeSetter;
import app.compose.ObservableState;
import p8.CoroutineLaunchers;
import app.geometry.NodeBounds;
import app.graphics.GraphicsConversions;
import app.layout.LayoutHandle;
import app.layout.LayoutUtils;
import app.video.compose.MediaComposeUtils;
import app.nodes.ScrollNode;
import app.nodes.ScrollNodeProvider;
import app.ui.common.UiHelpers;
import app.util.CandidateVector;
import app.util.ComparatorFromFunctions;
import app.heap.ScopeContext;
import app.viewport.ViewportState;

import android.graphics.Point;
import android.view.ScrollCaptureTarget;
import android.view.View;

import java.util.function.Consumer;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public final class ScrollCaptureController {
    /**
     * Observable boolean state, false at construction. Each session receives this controller and
     * can reach it through that reference.
     */
    public final ObservableState viewportState;

    public ScrollCaptureController() {
        this.viewportState = ComposeNodeSetter.mutableStateOf(Boolean.FALSE, ComposerEmptyMarker.equalityPolicy);
    }

    public final void requestScrollCapture(View view, ScrollNodeProvider scrollNodeProvider, CoroutineContext coroutineContext, final Consumer<ScrollCaptureTarget> consumer) {
        // Starts with room for 16 candidates.
        CandidateVector candidateVector = new CandidateVector(new ScrollCaptureCandidate[16]);
        // Each candidate found is pushed in through the vector's add method, which is wrapped as a
        // function reference.
        UiHelpers.collectFocusableNodes(scrollNodeProvider.nodes(), 0, new CandidateAddReference(1, 8, CandidateVector.class, candidateVector, "add", "add(Ljava/lang/Object;)Z"));
        // Ordered by depth, with the viewport's height breaking ties. This order alone decides
        // which candidate ends up last.
        Function1[] function1Arr = {CandidateSelectors.byDepth, CandidateSelectors.byViewportHeight};
        candidateVector.sortWith(new ComparatorFromFunctions(function1Arr, 2));
        // the last candidate after sorting is the one that gets captured
        final ScrollCaptureCandidate next = candidateVector.isEmpty() ? null : (ScrollCaptureCandidate) candidateVector.content[candidateVector.size - 1];
        // With no candidate, the method returns before building a session, so the consumer never
        // sees a target.
        if (next == null) {
            return;
        }
        // The session runs in a scope built from the caller's coroutine context.
        ScopeContext load = CoroutineLaunchers.toScopeContext(coroutineContext);
        ScrollNode scrollNode = next.node;
        ViewportState viewportBoundsInWindow = next.viewportBoundsInWindow;
        ScrollCaptureSession session = new ScrollCaptureSession(scrollNode, viewportBoundsInWindow, load, this);
        final LayoutHandle localToWindow = next.coordinates;
        NodeBounds nodeBounds = LayoutUtils.findOwner(localToWindow).localBounds(localToWindow, true);
        long packIntPair = MediaComposeUtils.packIntPair(viewportBoundsInWindow.size, viewportBoundsInWindow.offset);
        // The upper 32 bits of the packed value become x and the lower 32 bits become y. For
        // example, 0x0000000A00000014 gives Point(10, 20).
        ScrollCaptureTarget target = ScrollCaptureTargetFactory.createTarget(view, ColorLongs.toRect(GraphicsConversions.toRectF(nodeBounds)), new Point((int) (packIntPair >> 32), (int) (packIntPair & 4294967295L)), session);
        // The scroll bounds are the viewport rectangle itself, not the node bounds used for the
        // target rectangle.
        target.setScrollBounds(ColorLongs.toRect(viewportBoundsInWindow));
        // At most one target is offered per request.
        consumer.accept(target);
    }
}
