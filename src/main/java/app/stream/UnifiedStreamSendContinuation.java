/*
 * Keeps the suspended state of SocialStreamClient's static handleMessage: a pending value, the
 * payload and a state label. When resumed it stores the value, sets the label's sign bit and calls
 * handleMessage with the owner, a null payload and itself.
 */
package app.stream;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.serialization.json.JsonElement;

public final class UnifiedStreamSendContinuation extends ContinuationImpl {
    public final SocialStreamClient owner;
    public Object pending;
    public JsonElement payload;
    public Object result;
    public int label;

    public UnifiedStreamSendContinuation(SocialStreamClient owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return SocialStreamClient.handleMessage(this.owner, null, this);
    }
}
