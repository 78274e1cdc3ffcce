/*
 * Holds resume state for GrabbaTtfApi.fetchGrabbaScores: invokeSuspend saves its argument in
 * result, marks label, and calls fetchGrabbaScores again with 0, 0 and itself.
 */
package app.brivivia;

import O7.n_2;
import U7.c_2;

public final class SearchPageContinuation extends c_2 {
    public Object result;
    /**
     * Starts at 0 and is not assigned in this class.
     */
    public int savedInt;
    public int label;
    public final GrabbaTtfApi grabbaTtfApi;

    public SearchPageContinuation(GrabbaTtfApi grabbaTtfApi, c_2 continuation) {
        super(continuation);
        this.grabbaTtfApi = grabbaTtfApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Bit 31 is set, so a label of 0 becomes -2147483648.
        this.label |= Integer.MIN_VALUE;
        Object fetchGrabbaScores = this.grabbaTtfApi.fetchGrabbaScores(0, 0, this);
        return fetchGrabbaScores == T7.a.COROUTINE_SUSPENDED ? fetchGrabbaScores : new n_2(fetchGrabbaScores);
    }
}
