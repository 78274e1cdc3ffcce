/*
 * Holds resume state for UserService2.getUser: invokeSuspend saves its argument, sets the sign bit
 * of label, and calls getUser again with 0L and this object.
 */
package app.brivivia;

import O7.n_2;
import U7.c_2;

public final class FetchByIdContinuation extends c_2 {
    public int label;
    public Object result;
    public final UserService2 userService;

    public FetchByIdContinuation(UserService2 userService2, c_2 continuation) {
        super(continuation);
        this.userService = userService2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object user = this.userService.getUser(0L, this);
        // The suspension marker is passed up as is; other values are wrapped in n_2.
        return user == T7.a.COROUTINE_SUSPENDED ? user : new n_2(user);
    }
}
