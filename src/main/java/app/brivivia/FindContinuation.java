/*
 * Holds resume state for LiveStreamService.joinStream: invokeSuspend saves the incoming value,
 * sets the sign bit of label, and calls joinStream again with null and this object as the
 * continuation.
 */
package app.brivivia;

import O7.n_2;
import U7.c_2;

public final class FindContinuation extends c_2 {
    public int label;
    public Object result;
    public final LiveStreamService liveStreamService;

    public FindContinuation(LiveStreamService liveStreamService, c_2 continuation) {
        super(continuation);
        this.liveStreamService = liveStreamService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object joinStream = this.liveStreamService.joinStream(null, this);
        // The marker is returned as is; anything else comes back in a new n_2.
        return joinStream == T7.a.COROUTINE_SUSPENDED ? joinStream : new n_2(joinStream);
    }
}
