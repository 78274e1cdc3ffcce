/*
 * keeps the label and result of TwoFactorService.verify2FA and, when resumed, re-calls verify2FA
 * with null and itself
 */
package api;

public final class Verify2FAContinuation extends U7.c_2 {
    public int label;
    public Object result;
    public final TwoFactorService this$0;

    public Verify2FAContinuation(TwoFactorService twoFactorService, U7.c_2 completion) {
        super(completion);
        this.this$0 = twoFactorService;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks this call as resumed
        this.label |= Integer.MIN_VALUE;
        Object verify2FA = this.this$0.verify2FA(null, this);
        // returns the marker as is, otherwise a new O7.n_2 holding the value
        return verify2FA == T7.a.COROUTINE_SUSPENDED ? verify2FA : new O7.n_2(verify2FA);
    }
}
