/*
 * Saved state for a suspended MarkupUtils.collectLatestSample call: a resume label, the last
 * result, and a pointer scope, drawer state holder and pointer change kept across the suspension.
 * invokeSuspend stores the result, sets the top bit of label, and calls collectLatestSample again
 * with three null arguments and this frame.
 */
package ui.selection;

import app.backup.MarkupUtils;
import continuations.SuspendContinuation;
import frames.ContinuationFrame;
import pointer.PointerChange;
import pointer.PointerScope;
import textfield.DrawerStateHolder;

public final class SelectionGContinuation extends ContinuationFrame {
    public PointerScope L$0;
    public DrawerStateHolder L$1;
    public PointerChange L$2;
    public int label;
    public Object result;

    public SelectionGContinuation(SuspendContinuation continuation) {
        super(continuation);
    }

    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return MarkupUtils.collectLatestSample(null, null, null, this);
    }
}
