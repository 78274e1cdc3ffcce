/*
 * Holds resume state for ChatRepository.searchChatMessages: invokeSuspend stores its argument in
 * result, marks label, and calls searchChatMessages again with 0L, null, null, 0 and this object.
 */
package app.brivivia;

import O7.n_2;
import U7.c_2;

public final class KeyedLookupContinuation extends c_2 {
    /**
     * savedText and savedRepository start as null and are not assigned in this class.
     */
    public String savedText;
    public Object result;
    public ChatRepository savedRepository;
    public int label;
    public final ChatRepository chatRepository;

    public KeyedLookupContinuation(ChatRepository chatRepository, c_2 continuation) {
        super(continuation);
        this.chatRepository = chatRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object searchChatMessages = this.chatRepository.searchChatMessages(0L, null, null, 0, this);
        // Only the suspension marker is returned unwrapped.
        return searchChatMessages == T7.a.COROUTINE_SUSPENDED ? searchChatMessages : new n_2(searchChatMessages);
    }
}
