/*
 * Keeps the suspended state of RealtimeSocket.connect, with the socket held in eventParser. When
 * resumed it stores the value, sets the sign bit of label and calls connect again with itself.
 */
package app.stream;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EventParserContinuation extends ContinuationImpl {
    public final RealtimeSocket owner;
    public RealtimeSocket eventParser;
    public Object result;
    public int label;

    public EventParserContinuation(RealtimeSocket owner, Continuation continuation) {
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
