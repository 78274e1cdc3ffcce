/*
 * keeps a suspended CommunityService.getEvent call's label and result; invokeSuspend stores the
 * resume value and calls getEvent(null, this) again
 */
package api;

public final class GetEventContinuation extends U7.c_2 {
    public int label;
    public Object result;
    /**
     * final and set only by the constructor; the service re-entered on each resume
     */
    public final CommunityService this$0;

    public GetEventContinuation(CommunityService communityService, U7.c_2 completion) {
        super(completion);
        this.this$0 = communityService;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks this call as resumed
        this.label |= Integer.MIN_VALUE;
        Object event = this.this$0.getEvent(null, this);
        return event == T7.a.COROUTINE_SUSPENDED ? event : new O7.n_2(event);
    }
}
