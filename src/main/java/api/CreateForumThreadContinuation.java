/*
 * carries the label and result for CommunityService.createForumThread; each resume re-invokes it
 * with three null arguments followed by this continuation
 */
package api;

public final class CreateForumThreadContinuation extends U7.c_2 {
    public int label;
    public Object result;
    /**
     * set once in the constructor, this is the service whose createForumThread each resume calls
     */
    public final CommunityService this$0;

    public CreateForumThreadContinuation(CommunityService communityService, U7.c_2 completion) {
        super(completion);
        this.this$0 = communityService;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks this call as resumed
        this.label |= Integer.MIN_VALUE;
        Object createForumThread = this.this$0.createForumThread(null, null, null, this);
        return createForumThread == T7.a.COROUTINE_SUSPENDED ? createForumThread : new O7.n_2(createForumThread);
    }
}
