/*
 * Holds resume state for LiveStreamService.sendStreamReaction: invokeSuspend saves the value it
 * receives, flags label, and calls sendStreamReaction again with null, null and this object.
 */
package app.brivivia;

import O7.n_2;
import U7.c_2;

public final class ProcessContinuation extends c_2 {
    public int label;
    public Object result;
    public final LiveStreamService liveStreamService;

    public ProcessContinuation(LiveStreamService liveStreamService, c_2 continuation) {
        super(continuation);
        this.liveStreamService = liveStreamService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR sets only the sign bit, so a label of 2 reads as Integer.MIN_VALUE + 2.
        this.label |= Integer.MIN_VALUE;
        Object sendStreamReaction = this.liveStreamService.sendStreamReaction(null, null, this);
        return sendStreamReaction == T7.a.COROUTINE_SUSPENDED ? sendStreamReaction : new n_2(sendStreamReaction);
    }
}
