/*
 * holds state for TwoFactorService.setup2FA; resuming saves the incoming value and calls
 * setup2FA(this) again
 */
package api;

public final class Setup2FAContinuation extends U7.c_2 {
    public int label;
    public Object result;
    /**
     * fixed at construction; the service whose setup2FA each resume re-enters
     */
    public final TwoFactorService this$0;

    public Setup2FAContinuation(TwoFactorService twoFactorService, U7.c_2 completion) {
        super(completion);
        this.this$0 = twoFactorService;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks this call as resumed
        this.label |= Integer.MIN_VALUE;
        Object setup = this.this$0.setup2FA(this);
        return setup == T7.a.COROUTINE_SUSPENDED ? setup : new O7.n_2(setup);
    }
}
