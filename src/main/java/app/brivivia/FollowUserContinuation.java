/*
 * Holds the resume state of FriendService.followUser: the constructor keeps the service and hands
 * the completion to U7.c_2, and invokeSuspend re-enters followUser(0L, this).
 */
package app.brivivia;

public final class FollowUserContinuation extends U7.c_2 {
    public final FriendService repository;
    public int label;
    public Object result;

    public FollowUserContinuation(FriendService friendService, U7.c_2 completion) {
        super(completion);
        this.repository = friendService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks this continuation as resuming
        this.label |= Integer.MIN_VALUE;
        // Because result is set first, it already holds the resumed value when this object reaches
        // followUser.
        Object followUser = this.repository.followUser(0L, this);
        return followUser == T7.a.COROUTINE_SUSPENDED ? followUser : new O7.n_2(followUser);
    }
}
