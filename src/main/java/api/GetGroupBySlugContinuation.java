/*
 * tracks a suspended CommunityService.getGroupBySlug call and, when resumed, stores the incoming
 * value and re-calls getGroupBySlug with null and itself
 */
package api;

public final class GetGroupBySlugContinuation extends U7.c_2 {
    public Object result;
    /**
     * not written anywhere in this class, unlike result and label
     */
    public CommunityService savedOwner;
    public int label;
    public final CommunityService this$0;

    public GetGroupBySlugContinuation(CommunityService communityService, U7.c_2 completion) {
        super(completion);
        this.this$0 = communityService;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks this call as resumed
        this.label |= Integer.MIN_VALUE;
        Object groupBySlug = this.this$0.getGroupBySlug(null, this);
        return groupBySlug == T7.a.COROUTINE_SUSPENDED ? groupBySlug : new O7.n_2(groupBySlug);
    }
}
