/*
 * holds state for CallTokenService.fetchCallToken; resuming it saves the incoming value and
 * re-calls fetchCallToken with null, 0L and this continuation
 */
package api;

public final class FetchCallTokenContinuation extends U7.c_2 {
    public int label;
    /**
     * overwritten on every resume, before the service method runs again
     */
    public Object result;
    public final CallTokenService this$0;

    public FetchCallTokenContinuation(CallTokenService callTokenService, U7.c_2 completion) {
        super(completion);
        this.this$0 = callTokenService;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks this call as resumed
        this.label |= Integer.MIN_VALUE;
        Object fetchCallToken = this.this$0.fetchCallToken(null, 0L, this);
        return fetchCallToken == T7.a.COROUTINE_SUSPENDED ? fetchCallToken : new O7.n_2(fetchCallToken);
    }
}
