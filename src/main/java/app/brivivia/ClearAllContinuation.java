/*
 * Holds resume state for LiveStreamService.getStreamCategories: invokeSuspend saves its argument
 * in result, flags label, and calls getStreamCategories again, passing only this object as the
 * continuation.
 */
package app.brivivia;

import O7.n_2;
import U7.c_2;

public final class ClearAllContinuation extends c_2 {
    public int label;
    public Object result;
    public final LiveStreamService liveStreamService;

    public ClearAllContinuation(LiveStreamService liveStreamService, c_2 continuation) {
        super(continuation);
        this.liveStreamService = liveStreamService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Bit 31 is set and the low bits are kept, so a label of 2 becomes Integer.MIN_VALUE + 2.
        this.label |= Integer.MIN_VALUE;
        Object streamCategories = this.liveStreamService.getStreamCategories(this);
        return streamCategories == T7.a.COROUTINE_SUSPENDED ? streamCategories : new n_2(streamCategories);
    }
}
