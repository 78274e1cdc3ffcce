/*
 * Holds the resume state of FriendService.isFollowing: invokeSuspend records the resumed value,
 * flags label and calls isFollowing(0L, this) on the service given to the constructor.
 */
package app.brivivia;

public final class IsFollowingContinuation extends U7.c_2 {
    public final FriendService repository;
    public int label;
    public Object result;

    public IsFollowingContinuation(FriendService friendService, U7.c_2 completion) {
        super(completion);
        this.repository = friendService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks this continuation as resuming
        this.label |= Integer.MIN_VALUE;
        Object isFollowing = this.repository.isFollowing(0L, this);
        // The suspension marker returns unwrapped; other results go into a new O7.n_2.
        return isFollowing == T7.a.COROUTINE_SUSPENDED ? isFollowing : new O7.n_2(isFollowing);
    }
}
