/*
 * Resume state for the static LocalParticipant.restoreState. Unlike its siblings it has no owner
 * set by the constructor, so its owner and state fields start null. invokeSuspend stores the
 * value, sets label's sign bit and re-enters restoreState.
 */
package flow.operators;

import continuations.ContinuationImpl;
import coroutines.Continuation;
import tracks.Track;

public final class StateContinuation extends ContinuationImpl {

    public Object result;
    public LocalParticipant owner;
    public Track state;
    public int label;

    public StateContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;

        return LocalParticipant.restoreState(null, null, null, null, null, this);
    }
}
