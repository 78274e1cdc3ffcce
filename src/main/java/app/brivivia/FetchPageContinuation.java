/*
 * Holds resume state for UserService2.getBlockedUsers: invokeSuspend stores its argument in
 * result, flags label, and calls getBlockedUsers again, passing only this object.
 */
package app.brivivia;

import O7.n_2;
import U7.c_2;

public final class FetchPageContinuation extends c_2 {
    public int label;
    public Object result;
    public final UserService2 userService;

    public FetchPageContinuation(UserService2 userService2, c_2 continuation) {
        super(continuation);
        this.userService = userService2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object blockedUsers = this.userService.getBlockedUsers(this);
        // A COROUTINE_SUSPENDED result goes back unchanged; a finished value is wrapped in n_2.
        return blockedUsers == T7.a.COROUTINE_SUSPENDED ? blockedUsers : new n_2(blockedUsers);
    }
}
