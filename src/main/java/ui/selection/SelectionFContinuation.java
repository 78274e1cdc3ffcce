/*
 * Saved state for a suspended MarkupUtils.drainLatestPoint call: a resume label, the last result,
 * and a pointer scope and point tracker kept across the suspension. invokeSuspend stores the
 * result, sets the top bit of label, and calls drainLatestPoint again with null arguments and this
 * frame.
 */
package ui.selection;

import app.backup.MarkupUtils;
import continuations.SuspendContinuation;
import frames.ContinuationFrame;
import pointer.PointerScope;
import tracking.PointTracker;

public final class SelectionFContinuation extends ContinuationFrame {
    public PointerScope L$0;
    public PointTracker L$1;
    public int label;
    public Object result;

    public SelectionFContinuation(SuspendContinuation continuation) {
        super(continuation);
    }

    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return MarkupUtils.drainLatestPoint(null, null, null, null, this);
    }
}
