/*
 * Resume state for LocalParticipant.requestResultWith. invokeSuspend saves the value, sets label's
 * sign bit and calls requestResultWith with four nulls and itself. The suspension marker is
 * returned unwrapped; any other return becomes a new Result.
 */
package flow.operators;

import continuations.ContinuationImpl;
import intrinsics.CoroutineSingletons;
import stdlib.Result;

public final class ResultContinuationS extends ContinuationImpl {

    public int label;
    public Object result;
    public final LocalParticipant owner;

    public ResultContinuationS(LocalParticipant localParticipant, ContinuationImpl completion) {
        super(completion);
        this.owner = localParticipant;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;

        obj = this.owner.requestResultWith(null, null, null, null, this);
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        return new Result(obj);
    }
}
