/*
 * Holds resume state for ChatRepository.unpinChatMessage: invokeSuspend stores the value it is
 * resumed with, flags label, and calls unpinChatMessage again with 0L, 0L and itself.
 */
package app.brivivia;

import O7.n_2;
import U7.c_2;

public final class PairUpdateContinuation extends c_2 {
    public int label;
    public Object result;
    public final ChatRepository chatRepository;

    public PairUpdateContinuation(ChatRepository chatRepository, c_2 continuation) {
        super(continuation);
        this.chatRepository = chatRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE makes a label of 1 equal -2147483647.
        this.label |= Integer.MIN_VALUE;
        Object unpinChatMessage = this.chatRepository.unpinChatMessage(0L, 0L, this);
        return unpinChatMessage == T7.a.COROUTINE_SUSPENDED ? unpinChatMessage : new n_2(unpinChatMessage);
    }
}
