package app.session2;

import O7.A_2;

/**
 * Preference edit writing the FCM token. Each call to create builds a fresh instance bound to the
 * preferences it is given.
 */
public final class SaveFcmTokenSuspend extends U7.i_2 implements b8.p_2 {
    public Object L$0;
    public final String $token;

    public SaveFcmTokenSuspend(String token, S7.d_2 completion) {
        super(2, completion);
        this.$token = token;
    }

    @Override
    public final S7.d_2 create(Object value, S7.d_2 completion) {
        final SaveFcmTokenSuspend saveFcmTokenSuspend = new SaveFcmTokenSuspend(this.$token, completion);
        saveFcmTokenSuspend.L$0 = value;
        return saveFcmTokenSuspend;
    }

    @Override
    public final Object invoke(Object preferences, Object completion) {
        // Binds the given preferences to a new instance and runs its body immediately.
        return ((SaveFcmTokenSuspend) create((l2.b_2) preferences, (S7.d_2) completion)).invokeSuspend(A_2.a);
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        T7.a coroutine_suspended = T7.a.COROUTINE_SUSPENDED;
        d4.q_2.E($result);
        ((l2.b_2) L$0).e(SessionPrefKeys.FCM_TOKEN_KEY, $token);
        return A_2.a;
    }
}
