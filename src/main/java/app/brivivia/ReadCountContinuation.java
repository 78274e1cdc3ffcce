/*
 * Holds resume state for GrabbaTtfApi.fetchTtfMatch: invokeSuspend records the incoming value,
 * sets the sign bit of label, and calls fetchTtfMatch again with 0L and this object.
 */
package app.brivivia;

import O7.n_2;
import U7.c_2;

public final class ReadCountContinuation extends c_2 {
    public int label;
    public Object result;
    public final GrabbaTtfApi grabbaTtfApi;

    public ReadCountContinuation(GrabbaTtfApi grabbaTtfApi, c_2 continuation) {
        super(continuation);
        this.grabbaTtfApi = grabbaTtfApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object fetchTtfMatch = this.grabbaTtfApi.fetchTtfMatch(0L, this);
        // The marker is returned as is; anything else is wrapped in a new n_2.
        return fetchTtfMatch == T7.a.COROUTINE_SUSPENDED ? fetchTtfMatch : new n_2(fetchTtfMatch);
    }
}
