package app.session2;

import O7.A_2;

import P7.C_2;

import java.util.LinkedHashMap;

import org.brivivia.android.data.local.SessionRecord;
import org.brivivia.android.data.local.SessionStore;

/**
 * Preference edit that drops the active account and makes the first remaining record, in map
 * order, active.
 */
public final class RemoveActiveAccountSuspend extends U7.i_2 implements b8.p_2 {
    public Object L$0;
    public final SessionStore $store;

    public RemoveActiveAccountSuspend(SessionStore sessionStore, S7.d_2 completion) {
        super(2, completion);
        this.$store = sessionStore;
    }

    @Override
    public final S7.d_2 create(Object value, S7.d_2 completion) {
        final RemoveActiveAccountSuspend removeActiveAccountSuspend = new RemoveActiveAccountSuspend(this.$store, completion);
        removeActiveAccountSuspend.L$0 = value;
        return removeActiveAccountSuspend;
    }

    @Override
    public final Object invoke(Object preferences, Object completion) {
        return ((RemoveActiveAccountSuspend) create((l2.b_2) preferences, (S7.d_2) completion)).invokeSuspend(A_2.a);
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        T7.a coroutine_suspended = T7.a.COROUTINE_SUSPENDED;
        d4.q_2.E($result);
        l2.b_2 preferences = (l2.b_2) L$0;
        final SessionStore sessionStore = this.$store;
        // Runs before any read so the records and active id below come after migrateLegacyKeys.
        SessionStore.migrateLegacyKeys(sessionStore, preferences);
        l2.e_2 activeAccountIdKey = SessionPrefKeys.ACTIVE_ACCOUNT_ID_KEY;
        String activeAccountId = (String) preferences.c(activeAccountIdKey);
        // A LinkedHashMap keeps insertion order, which decides the next active account.
        LinkedHashMap linkedHashMap = C_2.r0(sessionStore.readRecords(preferences));
        // With no active id nothing is removed, but the map is still rewritten and its first entry
        // made active.
        if (activeAccountId != null) {
            linkedHashMap.remove(activeAccountId);
        }
        // When no account is left, both keys are removed rather than storing an empty map.
        if (linkedHashMap.isEmpty()) {
            preferences.d(SessionPrefKeys.ACCOUNTS_JSON_KEY);
            preferences.d(activeAccountIdKey);
        } else {
            preferences.e(SessionPrefKeys.ACCOUNTS_JSON_KEY, sessionStore.json.c(sessionStore.recordsSerializer, linkedHashMap));
            // The first remaining account becomes the active one.
            preferences.f(activeAccountIdKey, ((SessionRecord) P7.n_2.R0((Iterable) linkedHashMap.values())).accountId);
        }
        return A_2.a;
    }
}
