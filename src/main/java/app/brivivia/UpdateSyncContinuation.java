/*
 * Holds resume state for ChatRepository.reactToMessage: invokeSuspend records its argument, marks
 * label, and calls reactToMessage again with 0L, null and itself.
 */
package app.brivivia;

import O7.n_2;
import U7.c_2;

public final class UpdateSyncContinuation extends c_2 {
    public int label;
    public Object result;
    public final ChatRepository chatRepository;

    public UpdateSyncContinuation(ChatRepository chatRepository, c_2 continuation) {
        super(continuation);
        this.chatRepository = chatRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE turns a label of 3 into -2147483645 and keeps the low bits.
        this.label |= Integer.MIN_VALUE;
        Object reactToMessage = this.chatRepository.reactToMessage(0L, null, this);
        return reactToMessage == T7.a.COROUTINE_SUSPENDED ? reactToMessage : new n_2(reactToMessage);
    }
}
