/*
 * Continuation frame for a Collector's emit: on resume it saves the result, sets the sign bit of
 * label and calls emit again with a null value and this frame.
 */
package app.home;

import app.collect.Collector;
import app.suspension.Continuation;

public final class EmitContinuation extends Continuation {
    public final Collector emitter;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }

    public EmitContinuation(Collector collector, app.continuation.Continuation continuation) {
        super(continuation);
        this.emitter = collector;
    }
}
