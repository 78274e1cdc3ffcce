/*
 * tracks a suspended CommunityService.createGroup call; on resume it stores the incoming value and
 * calls createGroup(null, null, false, this) again
 */
package api;

public final class CreateGroupContinuation extends U7.c_2 {
    public Object result;
    /**
     * never assigned within this class; label and result are the only fields invokeSuspend writes
     */
    public CommunityService savedOwner;
    public int label;
    public final CommunityService this$0;

    public CreateGroupContinuation(CommunityService communityService, U7.c_2 completion) {
        super(completion);
        this.this$0 = communityService;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks this call as resumed
        this.label |= Integer.MIN_VALUE;
        Object createGroup = this.this$0.createGroup(null, null, false, this);
        return createGroup == T7.a.COROUTINE_SUSPENDED ? createGroup : new O7.n_2(createGroup);
    }
}
