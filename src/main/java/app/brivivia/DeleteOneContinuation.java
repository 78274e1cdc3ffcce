/*
 * Holds resume state for LiveStreamService.getStreamViewerCount: invokeSuspend saves the value it
 * receives, flags label, and calls getStreamViewerCount again with null and itself.
 */
package app.brivivia;

import O7.n_2;
import U7.c_2;

public final class DeleteOneContinuation extends c_2 {
    public int label;
    public Object result;
    public final LiveStreamService liveStreamService;

    public DeleteOneContinuation(LiveStreamService liveStreamService, c_2 continuation) {
        super(continuation);
        this.liveStreamService = liveStreamService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object streamViewerCount = this.liveStreamService.getStreamViewerCount(null, this);
        // When the call suspends, its marker is returned as is; otherwise the value is wrapped in
        // a new n_2.
        return streamViewerCount == T7.a.COROUTINE_SUSPENDED ? streamViewerCount : new n_2(streamViewerCount);
    }
}
