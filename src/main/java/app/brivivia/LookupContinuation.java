/*
 * Holds resume state for LiveStreamService.listLiveStreams: invokeSuspend records its argument,
 * sets the sign bit of label, and calls listLiveStreams again with three nulls and this object.
 */
package app.brivivia;

import O7.n_2;
import U7.c_2;

public final class LookupContinuation extends c_2 {
    public int label;
    public Object result;
    public final LiveStreamService liveStreamService;

    public LookupContinuation(LiveStreamService liveStreamService, c_2 continuation) {
        super(continuation);
        this.liveStreamService = liveStreamService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object listLiveStreams = this.liveStreamService.listLiveStreams(null, null, null, this);
        // A suspended result passes up unchanged; a completed one is wrapped in n_2 before it is
        // returned.
        return listLiveStreams == T7.a.COROUTINE_SUSPENDED ? listLiveStreams : new n_2(listLiveStreams);
    }
}
