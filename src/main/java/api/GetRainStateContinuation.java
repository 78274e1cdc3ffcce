/*
 * holds state for a suspended FarmApi.getRainState call; on resume it stores the value received
 * and calls getRainState(0L, this)
 */
package api;

public final class GetRainStateContinuation extends U7.c_2 {
    /**
     * e.g. label 1 becomes -2147483647 after a resume
     */
    public int label;
    public Object result;
    public final FarmApi this$0;

    public GetRainStateContinuation(FarmApi farmApi, U7.c_2 completion) {
        super(completion);
        this.this$0 = farmApi;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks this call as resumed
        this.label |= Integer.MIN_VALUE;
        Object rainState = this.this$0.getRainState(0L, this);
        return rainState == T7.a.COROUTINE_SUSPENDED ? rainState : new O7.n_2(rainState);
    }
}
