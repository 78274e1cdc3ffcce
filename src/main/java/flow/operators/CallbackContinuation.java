/*
 * Holds resume state for LocalParticipant.runCallback. invokeSuspend stores the resumed value in
 * result, sets the sign bit of label while keeping its low bits, and re-enters runCallback with
 * null arguments and this continuation.
 */
package flow.operators;

import continuations.ContinuationImpl;

public final class CallbackContinuation extends ContinuationImpl {

    public int label;
    public Object result;
    public final LocalParticipant owner;

    public CallbackContinuation(LocalParticipant localParticipant, ContinuationImpl completion) {
        super(completion);
        this.owner = localParticipant;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;

        return this.owner.runCallback(null, null, this);
    }
}
