/*
 * Preference edit that drops the active account from the stored account map and picks a new active
 * id. create binds a fresh instance to the given MutablePreferences and invoke runs it once with
 * Unit, so each edit has its own L$0. The map is written back whole or, when it ends up empty,
 * both account keys are removed.
 */
package app.session2;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.LinkedHashMap;

import org.brivivia.android.data.local.SessionRecord;
import org.brivivia.android.data.local.SessionStore;

public final class RemoveActiveAccountSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final SessionStore $store;

    public RemoveActiveAccountSuspend(SessionStore sessionStore, Continuation completion) {
        super(2, completion);
        this.$store = sessionStore;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        final RemoveActiveAccountSuspend removeActiveAccountSuspend = new RemoveActiveAccountSuspend(this.$store, completion);
        removeActiveAccountSuspend.L$0 = value;
        return removeActiveAccountSuspend;
    }

    @Override
    public final Object invoke(Object preferences, Object completion) {
        return ((RemoveActiveAccountSuspend) create((MutablePreferences) preferences, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure($result);
        MutablePreferences preferences = (MutablePreferences) L$0;
        final SessionStore sessionStore = this.$store;
        // Runs before any read, so the keys below are read only after migrateLegacyKeys has run on
        // the same preferences.
        sessionStore.migrateLegacyKeys(preferences);
        androidx.datastore.preferences.core.Preferences.Key<String> activeAccountIdKey = SessionPrefKeys.ACTIVE_ACCOUNT_ID_KEY;
        String activeAccountId = (String) preferences.get(activeAccountIdKey);
        // The removal works on a copy, leaving the map readRecords returns untouched; the copy
        // keeps that map's iteration order.
        LinkedHashMap<String, SessionRecord> linkedHashMap = new LinkedHashMap<>(sessionStore.readRecords(preferences));
        // With no active id nothing is removed, yet the map is still rewritten and its first
        // record made active.
        if (activeAccountId != null) {
            linkedHashMap.remove(activeAccountId);
        }
        // Example: records a, b, c with b active leave a and c, and a becomes active; if the only
        // record is the active one, the map empties and both keys go.
        if (linkedHashMap.isEmpty()) {
            preferences.remove(SessionPrefKeys.ACCOUNTS_JSON_KEY);
            preferences.remove(activeAccountIdKey);
        } else {
            preferences.set(SessionPrefKeys.ACCOUNTS_JSON_KEY, sessionStore.getJson().encodeToString(sessionStore.getRecordsSerializer(), linkedHashMap));
            // The first remaining account becomes the active one.
            preferences.set(activeAccountIdKey, ((SessionRecord) kotlin.collections.CollectionsKt.first((Iterable) linkedHashMap.values())).getAccountId());
        }
        return Unit.INSTANCE;
    }
}
