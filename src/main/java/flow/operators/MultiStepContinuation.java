package flow.operators;

import continuations.ContinuationImpl;

/**
 * Keeps five saved objects, a boolean, the label and the resumed result for
 * LocalParticipant.updateTrack. invokeSuspend stores the result, sets label's sign bit and calls
 * updateTrack again with null, false, null and itself.
 */
public final class MultiStepContinuation extends ContinuationImpl {

    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;
    public boolean flag;
    public int label;
    public Object result;
    public final LocalParticipant owner;

    public MultiStepContinuation(LocalParticipant localParticipant, ContinuationImpl completion) {
        super(completion);
        this.owner = localParticipant;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;

        return this.owner.updateTrack(null, false, null, this);
    }
}
