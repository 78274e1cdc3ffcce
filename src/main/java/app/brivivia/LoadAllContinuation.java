/*
 * Holds resume state for UserService2.getCurrentUser: invokeSuspend records the value it receives,
 * flags label, and calls getCurrentUser again with this object as its only argument.
 */
package app.brivivia;

import O7.n_2;
import U7.c_2;

public final class LoadAllContinuation extends c_2 {
    public int label;
    public Object result;
    public final UserService2 userService;

    public LoadAllContinuation(UserService2 userService2, c_2 continuation) {
        super(continuation);
        this.userService = userService2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object currentUser = this.userService.getCurrentUser(this);
        // The marker passes through; other values are wrapped in n_2.
        return currentUser == T7.a.COROUTINE_SUSPENDED ? currentUser : new n_2(currentUser);
    }
}
