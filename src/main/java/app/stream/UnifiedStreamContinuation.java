/*
 * Keeps the suspended state of SocialStreamClient.connect, with the client held in stream. When
 * resumed it stores the value, sets the sign bit of label and calls connect again with itself.
 */
package app.stream;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UnifiedStreamContinuation extends ContinuationImpl {
    public final SocialStreamClient owner;
    public Object result;
    public int label;
    public SocialStreamClient stream;

    public UnifiedStreamContinuation(SocialStreamClient owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.connect(this);
    }
}
