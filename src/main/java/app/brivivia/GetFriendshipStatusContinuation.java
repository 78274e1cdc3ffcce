/*
 * Holds the resume state of FriendService.getFriendshipStatus: the constructor keeps the service
 * and hands the completion to U7.c_2, and invokeSuspend re-enters getFriendshipStatus(0L, this).
 */
package app.brivivia;

public final class GetFriendshipStatusContinuation extends U7.c_2 {
    public final FriendService repository;
    public int label;
    public Object result;

    public GetFriendshipStatusContinuation(FriendService friendService, U7.c_2 completion) {
        super(completion);
        this.repository = friendService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks this continuation as resuming
        this.label |= Integer.MIN_VALUE;
        Object friendshipStatus = this.repository.getFriendshipStatus(0L, this);
        // The suspension marker returns as is; any other value goes into a new O7.n_2.
        return friendshipStatus == T7.a.COROUTINE_SUSPENDED ? friendshipStatus : new O7.n_2(friendshipStatus);
    }
}
