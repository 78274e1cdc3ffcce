/*
 * holds the label and result for FarmApi.getFarmInventory and, when resumed, re-enters that method
 * with itself as the only argument
 */
package api;

public final class GetFarmInventoryContinuation extends U7.c_2 {
    /**
     * a resumed call starting from label 0 leaves it at Integer.MIN_VALUE, since 0 | MIN_VALUE is
     * MIN_VALUE
     */
    public int label;
    public Object result;
    public final FarmApi this$0;

    public GetFarmInventoryContinuation(FarmApi farmApi, U7.c_2 completion) {
        super(completion);
        this.this$0 = farmApi;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks this call as resumed
        this.label |= Integer.MIN_VALUE;
        Object farmInventory = this.this$0.getFarmInventory(this);
        return farmInventory == T7.a.COROUTINE_SUSPENDED ? farmInventory : new O7.n_2(farmInventory);
    }
}
