/*
 * Holds resume state for ChatRepository.sendTypingIndicator: invokeSuspend stores its argument,
 * sets the sign bit of label, and calls sendTypingIndicator again with 0L, false and itself as the
 * continuation.
 */
package app.brivivia;

import O7.n_2;
import U7.c_2;

public final class ToggleFlagContinuation extends c_2 {
    public int label;
    public Object result;
    public final ChatRepository chatRepository;

    public ToggleFlagContinuation(ChatRepository chatRepository, c_2 continuation) {
        super(continuation);
        this.chatRepository = chatRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object sendTypingIndicator = this.chatRepository.sendTypingIndicator(0L, false, this);
        // The marker passes through; anything else comes back wrapped in n_2.
        return sendTypingIndicator == T7.a.COROUTINE_SUSPENDED ? sendTypingIndicator : new n_2(sendTypingIndicator);
    }
}
