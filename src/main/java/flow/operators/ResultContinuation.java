/*
 * Resume state for LocalParticipant.requestResult. On resumption it stores the value, sets label's
 * sign bit and calls requestResult again. A suspension marker is returned as it is; any other
 * outcome is wrapped in a new Result.
 */
package flow.operators;

import continuations.ContinuationImpl;
import intrinsics.CoroutineSingletons;
import stdlib.Result;

public final class ResultContinuation extends ContinuationImpl {

    public int label;
    public Object result;
    public final LocalParticipant owner;

    public ResultContinuation(LocalParticipant localParticipant, ContinuationImpl completion) {
        super(completion);
        this.owner = localParticipant;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;

        obj = this.owner.requestResult(null, this);
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        return new Result(obj);
    }
}
