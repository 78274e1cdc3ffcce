/*
 * Holds the resume state of FriendService.listReceivedFriendRequests: the constructor keeps the
 * service and hands the completion to U7.c_2, and invokeSuspend re-enters
 * listReceivedFriendRequests(this), which takes no other argument.
 */
package app.brivivia;

public final class ListReceivedFriendRequestsContinuation extends U7.c_2 {
    public final FriendService repository;
    public int label;
    public Object result;
    public Object value;

    public ListReceivedFriendRequestsContinuation(FriendService friendService, U7.c_2 completion) {
        super(completion);
        this.repository = friendService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks this continuation as resuming
        this.label |= Integer.MIN_VALUE;
        Object listReceivedFriendRequests = this.repository.listReceivedFriendRequests(this);
        // The suspension marker returns unwrapped; any other value is wrapped in a new O7.n_2.
        return listReceivedFriendRequests == T7.a.COROUTINE_SUSPENDED ? listReceivedFriendRequests : new O7.n_2(listReceivedFriendRequests);
    }
}
