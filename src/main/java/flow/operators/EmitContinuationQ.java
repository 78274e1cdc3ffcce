/*
 * Resume record for IndexedCollector.emit. invokeSuspend stores the resumed value in result, sets
 * the sign bit of label, and calls emit again passing null and this continuation.
 */
package flow.operators;

import continuations.ContinuationImpl;
import coroutines.Continuation;

public final class EmitContinuationQ extends ContinuationImpl {

    public int label;
    public Object result;
    public final IndexedCollector emitter;

    public EmitContinuationQ(IndexedCollector collector, Continuation continuation) {
        super(continuation);
        this.emitter = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;

        return this.emitter.emit(null, this);
    }
}
