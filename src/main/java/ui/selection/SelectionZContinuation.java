package ui.selection;

import app.backup.MarkupUtils;
import continuations.SuspendContinuation;
import frames.ContinuationFrame;
import pointer.PointerScope;

/**
 * Frame for MarkupUtils.awaitMainIdle. It keeps the pointer scope across a suspension, and label
 * marks the resume point.
 */
public final class SelectionZContinuation extends ContinuationFrame {
    public PointerScope L$0;
    public int label;
    public Object result;

    public SelectionZContinuation(SuspendContinuation continuation) {
        super(continuation);
    }

    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return MarkupUtils.awaitMainIdle(null, this);
    }
}
