/*
 * Holds resume state for GrabbaTtfApi.fetchTtfScores: invokeSuspend saves the incoming value, sets
 * the sign bit of label, and calls fetchTtfScores again with 0, 0 and this object.
 */
package app.brivivia;

import O7.n_2;
import U7.c_2;

public final class CountPagesContinuation extends c_2 {
    public Object result;
    /**
     * Starts at 0 and is not assigned anywhere inside this class.
     */
    public int savedInt;
    public int label;
    public final GrabbaTtfApi grabbaTtfApi;

    public CountPagesContinuation(GrabbaTtfApi grabbaTtfApi, c_2 continuation) {
        super(continuation);
        this.grabbaTtfApi = grabbaTtfApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object fetchTtfScores = this.grabbaTtfApi.fetchTtfScores(0, 0, this);
        // The suspension marker passes through; other results are wrapped in n_2.
        return fetchTtfScores == T7.a.COROUTINE_SUSPENDED ? fetchTtfScores : new n_2(fetchTtfScores);
    }
}
