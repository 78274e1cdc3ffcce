/*
 * Keeps resume state for PrefetchFilterCollector.emit, matching EmitContinuation2. invokeSuspend
 * saves the outcome in result, then calls emit again with a null value and this object, so emit
 * continues from label and result.
 */
package app.home;

public final class StateEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final PrefetchFilterCollector this$0;

    public StateEmitContinuation(PrefetchFilterCollector collector, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.this$0 = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the continuation as resumed before re-entering emit
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
