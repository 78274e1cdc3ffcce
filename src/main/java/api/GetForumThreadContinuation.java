/*
 * carries the state of CommunityService.getForumThread; invokeSuspend records the resume value and
 * calls getForumThread(null, this) again, returning the marker as is or a new O7.n_2
 */
package api;

public final class GetForumThreadContinuation extends U7.c_2 {
    public int label;
    /**
     * stored before getForumThread is re-entered with this continuation
     */
    public Object result;
    public final CommunityService this$0;

    public GetForumThreadContinuation(CommunityService communityService, U7.c_2 completion) {
        super(completion);
        this.this$0 = communityService;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks this call as resumed
        this.label |= Integer.MIN_VALUE;
        Object forumThread = this.this$0.getForumThread(null, this);
        return forumThread == T7.a.COROUTINE_SUSPENDED ? forumThread : new O7.n_2(forumThread);
    }
}
