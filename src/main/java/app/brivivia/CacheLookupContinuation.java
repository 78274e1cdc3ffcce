/*
 * Holds resume state for LiveStreamService.startLiveStream: invokeSuspend stores its argument in
 * result, marks label, and calls startLiveStream again with a null first argument and itself as
 * the continuation.
 */
package app.brivivia;

import O7.n_2;
import U7.c_2;

public final class CacheLookupContinuation extends c_2 {
    public int label;
    public Object result;
    public final LiveStreamService liveStreamService;

    public CacheLookupContinuation(LiveStreamService liveStreamService, c_2 continuation) {
        super(continuation);
        this.liveStreamService = liveStreamService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE sets only bit 31, so a label of 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        Object startLiveStream = this.liveStreamService.startLiveStream(null, this);
        return startLiveStream == T7.a.COROUTINE_SUSPENDED ? startLiveStream : new n_2(startLiveStream);
    }
}
