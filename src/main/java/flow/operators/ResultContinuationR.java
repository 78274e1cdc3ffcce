/*
 * Resume state for LocalParticipant.requestResultFor. invokeSuspend saves the value, sets label's
 * sign bit and calls requestResultFor with two nulls and itself. The suspension marker passes
 * through; every other return is wrapped in a Result.
 */
package flow.operators;

import continuations.ContinuationImpl;
import intrinsics.CoroutineSingletons;
import stdlib.Result;

public final class ResultContinuationR extends ContinuationImpl {

    public int label;
    public Object result;
    public final LocalParticipant owner;

    public ResultContinuationR(LocalParticipant localParticipant, ContinuationImpl completion) {
        super(completion);
        this.owner = localParticipant;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;

        obj = this.owner.requestResultFor(null, null, this);
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        return new Result(obj);
    }
}
