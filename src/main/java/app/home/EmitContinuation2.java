/*
 * Keeps resume state for PrefetchFilterCollector.emit, in the same shape as StateEmitContinuation.
 * invokeSuspend stores the outcome in result and calls emit with a null value and this object, so
 * emit continues from label and result.
 */
package app.home;

public final class EmitContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final PrefetchFilterCollector this$0;

    public EmitContinuation2(PrefetchFilterCollector collector, kotlin.coroutines.Continuation completion) {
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
