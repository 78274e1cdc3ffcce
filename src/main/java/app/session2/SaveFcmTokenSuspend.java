/*
 * Preference edit that stores the token captured at construction under FCM_TOKEN_KEY, replacing
 * any earlier value; the token is written as given.
 */
package app.session2;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SaveFcmTokenSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final String $token;

    public SaveFcmTokenSuspend(String token, Continuation completion) {
        super(2, completion);
        this.$token = token;
    }

    /**
     * Builds a new instance with the same token and binds the preferences to it in L$0, leaving
     * this instance untouched.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        final SaveFcmTokenSuspend saveFcmTokenSuspend = new SaveFcmTokenSuspend(this.$token, completion);
        saveFcmTokenSuspend.L$0 = value;
        return saveFcmTokenSuspend;
    }

    /**
     * The casts mean an argument that is not a MutablePreferences fails with ClassCastException
     * before anything is written.
     */
    @Override
    public final Object invoke(Object preferences, Object completion) {
        return ((SaveFcmTokenSuspend) create((MutablePreferences) preferences, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, before the token is written.
        kotlin.ResultKt.throwOnFailure($result);
        ((MutablePreferences) L$0).set(SessionPrefKeys.FCM_TOKEN_KEY, $token);
        return Unit.INSTANCE;
    }
}
