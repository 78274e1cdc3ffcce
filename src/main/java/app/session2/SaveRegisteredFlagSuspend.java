/*
 * Preference edit that records the boolean given at construction under FCM_TOKEN_REGISTERED_KEY,
 * boxed with Boolean.valueOf; false is written as a value too, so it does not remove the key.
 */
package app.session2;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SaveRegisteredFlagSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final boolean $enabled;

    public SaveRegisteredFlagSuspend(boolean enabled, Continuation completion) {
        super(2, completion);
        this.$enabled = enabled;
    }

    /**
     * Each call yields a fresh instance holding the same flag and the given preferences in L$0.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        final SaveRegisteredFlagSuspend saveRegisteredFlagSuspend = new SaveRegisteredFlagSuspend(this.$enabled, completion);
        saveRegisteredFlagSuspend.L$0 = value;
        return saveRegisteredFlagSuspend;
    }

    /**
     * Runs the edit at once: creates a bound instance and calls invokeSuspend with Unit as its
     * result.
     */
    @Override
    public final Object invoke(Object preferences, Object completion) {
        return ((SaveRegisteredFlagSuspend) create((MutablePreferences) preferences, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed result, so no flag is written in that case.
        kotlin.ResultKt.throwOnFailure($result);
        ((MutablePreferences) L$0).set(SessionPrefKeys.FCM_TOKEN_REGISTERED_KEY, Boolean.valueOf($enabled));
        return Unit.INSTANCE;
    }
}
