/*
 * Holds resume state for UserService2.getUserSummary: invokeSuspend records the value it is
 * resumed with, marks label, and calls getUserSummary again with 0L and itself.
 */
package app.brivivia;

import O7.n_2;
import U7.c_2;

public final class FetchCountContinuation extends c_2 {
    public int label;
    public Object result;
    public final UserService2 userService;

    public FetchCountContinuation(UserService2 userService2, c_2 continuation) {
        super(continuation);
        this.userService = userService2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Bit 31 is set, so a label of 3 becomes Integer.MIN_VALUE + 3.
        this.label |= Integer.MIN_VALUE;
        Object userSummary = this.userService.getUserSummary(0L, this);
        return userSummary == T7.a.COROUTINE_SUSPENDED ? userSummary : new n_2(userSummary);
    }
}
