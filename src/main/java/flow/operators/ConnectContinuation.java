/*
 * Carries the saved locals of LocalParticipant.connect: four strings, a timeout in milliseconds,
 * an attempt count and the label. invokeSuspend records the resumed value in resumeValue, sets
 * label's sign bit, and re-enters connect with placeholder arguments and itself.
 */
package flow.operators;

import continuations.ContinuationImpl;

public final class ConnectContinuation extends ContinuationImpl {

    public String first;
    public String second;
    public String third;
    public String fourth;
    public long timeoutMs;
    public Object result;
    public final LocalParticipant owner;
    public Object resumeValue;
    public int label;
    public int attempt;

    public ConnectContinuation(LocalParticipant localParticipant, ContinuationImpl completion) {
        super(completion);
        this.owner = localParticipant;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resumeValue = obj;
        this.label |= Integer.MIN_VALUE;

        return LocalParticipant.connect(this.owner, null, null, null, null, 0L, 0, this);
    }
}
