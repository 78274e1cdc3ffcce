/*
 * Keeps resume state for SingleVisibilityCollector.emit. invokeSuspend stores the outcome in
 * result, then calls emit again with a null value and this object, so emit has to continue from
 * label and result.
 */
package app.home;

import app.visibility.SingleVisibilityCollector;

public final class CollectContinuation extends U7.c_2 {
    public int label;
    public Object result;
    public final SingleVisibilityCollector this$0;

    public CollectContinuation(SingleVisibilityCollector singleVisibilityCollector, S7.d_2 completion) {
        super(completion);
        this.this$0 = singleVisibilityCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the continuation as resumed before re-entering emit
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
