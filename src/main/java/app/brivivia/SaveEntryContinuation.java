/*
 * Holds resume state for LiveStreamService.createLiveStream: invokeSuspend stores the incoming
 * value, sets the sign bit of label, and calls createLiveStream again with four nulls and this
 * object as the continuation.
 */
package app.brivivia;

import O7.n_2;
import U7.c_2;

public final class SaveEntryContinuation extends c_2 {
    public int label;
    public Object result;
    public final LiveStreamService liveStreamService;

    public SaveEntryContinuation(LiveStreamService liveStreamService, c_2 continuation) {
        super(continuation);
        this.liveStreamService = liveStreamService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object createLiveStream = this.liveStreamService.createLiveStream(null, null, null, null, this);
        // Only a COROUTINE_SUSPENDED result is returned without an n_2 wrapper.
        return createLiveStream == T7.a.COROUTINE_SUSPENDED ? createLiveStream : new n_2(createLiveStream);
    }
}
