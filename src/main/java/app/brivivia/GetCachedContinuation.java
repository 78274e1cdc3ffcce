/*
 * Holds resume state for LiveStreamService.leaveStream: invokeSuspend records the value it
 * receives in result, flags label, and calls leaveStream again with null and itself.
 */
package app.brivivia;

import O7.n_2;
import U7.c_2;

public final class GetCachedContinuation extends c_2 {
    public int label;
    public Object result;
    public final LiveStreamService liveStreamService;

    public GetCachedContinuation(LiveStreamService liveStreamService, c_2 continuation) {
        super(continuation);
        this.liveStreamService = liveStreamService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR keeps the low bits: a label of 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        Object leaveStream = this.liveStreamService.leaveStream(null, this);
        return leaveStream == T7.a.COROUTINE_SUSPENDED ? leaveStream : new n_2(leaveStream);
    }
}
