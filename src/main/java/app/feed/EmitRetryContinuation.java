/*
 * Continuation used by NavArgumentStringBuilder.emit. When resumed, it records the result and
 * re-enters emit with itself as the continuation, so emit resumes from its saved state.
 */
package app.feed;

import S7.Continuation;

import U7.ContinuationImpl;

public final class EmitRetryContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    /**
     * The builder whose emit is re-entered on every resumption.
     */
    public final NavArgumentStringBuilder collector;

    public EmitRetryContinuation(NavArgumentStringBuilder navArgumentStringBuilder, Continuation continuation) {
        super(continuation);
        this.collector = navArgumentStringBuilder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the resumption so emit() continues from its saved state
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
