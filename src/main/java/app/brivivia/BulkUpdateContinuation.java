/*
 * Holds resume state for ChatRepository.sendChatMessage: invokeSuspend saves the value it receives
 * in result, flags label, and calls sendChatMessage again with 0L, four nulls and this object as
 * the continuation.
 */
package app.brivivia;

import O7.n_2;
import U7.c_2;

public final class BulkUpdateContinuation extends c_2 {
    public Object result;
    public String savedText;
    public int label;
    public final ChatRepository chatRepository;

    public BulkUpdateContinuation(ChatRepository chatRepository, c_2 continuation) {
        super(continuation);
        this.chatRepository = chatRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object sendChatMessage = this.chatRepository.sendChatMessage(0L, null, null, null, null, this);
        // The COROUTINE_SUSPENDED marker is returned as is, and any other value is wrapped in a
        // new n_2.
        return sendChatMessage == T7.a.COROUTINE_SUSPENDED ? sendChatMessage : new n_2(sendChatMessage);
    }
}
