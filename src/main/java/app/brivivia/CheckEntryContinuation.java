/*
 * Holds resume state for LiveStreamService.getLiveStream: invokeSuspend stores the incoming value
 * in result, sets the sign bit of label, and calls getLiveStream again with null and this object.
 */
package app.brivivia;

import O7.n_2;
import U7.c_2;

public final class CheckEntryContinuation extends c_2 {
    public int label;
    public Object result;
    public final LiveStreamService liveStreamService;

    public CheckEntryContinuation(LiveStreamService liveStreamService, c_2 continuation) {
        super(continuation);
        this.liveStreamService = liveStreamService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object liveStream = this.liveStreamService.getLiveStream(null, this);
        // A suspended call passes its marker straight up; a finished one comes back wrapped in
        // n_2.
        return liveStream == T7.a.COROUTINE_SUSPENDED ? liveStream : new n_2(liveStream);
    }
}
