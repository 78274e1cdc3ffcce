/*
 * Holds resume state for UserService2.getFollowerCount: invokeSuspend records the value it
 * receives, flags label, and calls getFollowerCount again with 0L and this object.
 */
package app.brivivia;

import O7.n_2;
import U7.c_2;

public final class ResolveIdContinuation extends c_2 {
    public int label;
    public Object result;
    public final UserService2 userService;

    public ResolveIdContinuation(UserService2 userService2, c_2 continuation) {
        super(continuation);
        this.userService = userService2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object followerCount = this.userService.getFollowerCount(0L, this);
        // The suspension marker is returned as is; other values are wrapped in n_2.
        return followerCount == T7.a.COROUTINE_SUSPENDED ? followerCount : new n_2(followerCount);
    }
}
