/*
 * Holds resume state for ChatRepository.removeMessageReaction: invokeSuspend stores its argument
 * in result, marks label, and calls removeMessageReaction again with 0L and this object as the
 * continuation.
 */
package app.brivivia;

import O7.n_2;
import U7.c_2;

public final class DeleteEntryContinuation extends c_2 {
    public int label;
    public Object result;
    public final ChatRepository chatRepository;

    public DeleteEntryContinuation(ChatRepository chatRepository, c_2 continuation) {
        super(continuation);
        this.chatRepository = chatRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing with Integer.MIN_VALUE turns a label of 0 into -2147483648 and leaves the other
        // bits alone.
        this.label |= Integer.MIN_VALUE;
        Object removeMessageReaction = this.chatRepository.removeMessageReaction(0L, this);
        return removeMessageReaction == T7.a.COROUTINE_SUSPENDED ? removeMessageReaction : new n_2(removeMessageReaction);
    }
}
