/*
 * Holds the resume state of FriendService.getUserByName: the constructor keeps the service and
 * hands the completion to U7.c_2, and invokeSuspend re-enters getUserByName(null, this).
 */
package app.brivivia;

public final class GetUserByNameContinuation extends U7.c_2 {
    public final FriendService repository;
    public int label;
    public Object result;

    public GetUserByNameContinuation(FriendService friendService, U7.c_2 completion) {
        super(completion);
        this.repository = friendService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks this continuation as resuming
        this.label |= Integer.MIN_VALUE;
        // With label 1, the OR above leaves -2147483647, keeping the low bits intact.
        Object userByName = this.repository.getUserByName(null, this);
        return userByName == T7.a.COROUTINE_SUSPENDED ? userByName : new O7.n_2(userByName);
    }
}
