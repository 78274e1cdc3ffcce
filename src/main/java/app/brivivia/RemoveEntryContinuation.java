/*
 * Holds resume state for LiveStreamService.endLiveStream: invokeSuspend saves its argument in
 * result, sets bit 31 of label, and calls endLiveStream again with null and itself.
 */
package app.brivivia;

import O7.n_2;
import U7.c_2;

public final class RemoveEntryContinuation extends c_2 {
    public int label;
    public Object result;
    public final LiveStreamService liveStreamService;

    public RemoveEntryContinuation(LiveStreamService liveStreamService, c_2 continuation) {
        super(continuation);
        this.liveStreamService = liveStreamService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing with Integer.MIN_VALUE keeps the low bits, so a label of 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        Object endLiveStream = this.liveStreamService.endLiveStream(null, this);
        return endLiveStream == T7.a.COROUTINE_SUSPENDED ? endLiveStream : new n_2(endLiveStream);
    }
}
