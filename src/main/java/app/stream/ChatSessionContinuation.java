/*
 * Keeps the suspended state of ChatWebSocketClient.handleMessage: the payload being handled, the
 * value it resumes with and a state label. When resumed it stores that value, sets the label's
 * sign bit and calls handleMessage again with a null payload and itself.
 */
package app.stream;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.serialization.json.JsonElement;

public final class ChatSessionContinuation extends ContinuationImpl {
    public final ChatWebSocketClient owner;
    public JsonElement payload;
    public Object result;
    public int label;

    public ChatSessionContinuation(ChatWebSocketClient owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.handleMessage(null, this);
    }
}
