package app.session2;

import O7.A_2;

/**
 * Preference edit storing the registered flag as a boxed Boolean under FCM_TOKEN_REGISTERED_KEY.
 * create builds a fresh instance per preferences object.
 */
public final class SaveRegisteredFlagSuspend extends U7.i_2 implements b8.p_2 {
    public Object L$0;
    public final boolean $enabled;

    public SaveRegisteredFlagSuspend(boolean enabled, S7.d_2 completion) {
        super(2, completion);
        this.$enabled = enabled;
    }

    @Override
    public final S7.d_2 create(Object value, S7.d_2 completion) {
        final SaveRegisteredFlagSuspend saveRegisteredFlagSuspend = new SaveRegisteredFlagSuspend(this.$enabled, completion);
        saveRegisteredFlagSuspend.L$0 = value;
        return saveRegisteredFlagSuspend;
    }

    @Override
    public final Object invoke(Object preferences, Object completion) {
        // Binds the given preferences to a new instance and runs its body immediately.
        return ((SaveRegisteredFlagSuspend) create((l2.b_2) preferences, (S7.d_2) completion)).invokeSuspend(A_2.a);
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        T7.a coroutine_suspended = T7.a.COROUTINE_SUSPENDED;
        d4.q_2.E($result);
        ((l2.b_2) L$0).e(SessionPrefKeys.FCM_TOKEN_REGISTERED_KEY, Boolean.valueOf($enabled));
        return A_2.a;
    }
}
