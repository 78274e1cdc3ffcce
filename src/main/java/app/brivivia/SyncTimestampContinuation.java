/*
 * Holds resume state for ChatRepository.markChatRead: invokeSuspend records the value it is
 * resumed with, flags label, and calls markChatRead again with 0L, 0L and this object.
 */
package app.brivivia;

import O7.n_2;
import U7.c_2;

public final class SyncTimestampContinuation extends c_2 {
    public int label;
    public Object result;
    public final ChatRepository chatRepository;

    public SyncTimestampContinuation(ChatRepository chatRepository, c_2 continuation) {
        super(continuation);
        this.chatRepository = chatRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object markChatRead = this.chatRepository.markChatRead(0L, 0L, this);
        // A suspended call returns its marker unchanged; any other value is wrapped in a new n_2.
        return markChatRead == T7.a.COROUTINE_SUSPENDED ? markChatRead : new n_2(markChatRead);
    }
}
