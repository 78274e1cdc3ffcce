package app.session2;

import O7.A_2;

import P7.C_2;

import java.util.LinkedHashMap;

import org.brivivia.android.data.local.SessionRecord;
import org.brivivia.android.data.local.SessionStore;

/**
 * Preference edit replacing the active account's token, username and avatar. It changes nothing if
 * there is no active id or no record for it.
 */
public final class UpdateSessionSuspend extends U7.i_2 implements b8.p_2 {
    public Object L$0;
    public final SessionStore $store;
    public final String $sessionToken;
    public final String $username;
    public final String $avatarUrl;

    public UpdateSessionSuspend(SessionStore $store, String $sessionToken, String $username, String $avatarUrl, S7.d_2 completion) {
        super(2, completion);
        this.$store = $store;
        this.$sessionToken = $sessionToken;
        this.$username = $username;
        this.$avatarUrl = $avatarUrl;
    }

    @Override
    public final S7.d_2 create(Object value, S7.d_2 completion) {
        final UpdateSessionSuspend updateSessionSuspend = new UpdateSessionSuspend(this.$store, this.$sessionToken, this.$username, this.$avatarUrl, completion);
        updateSessionSuspend.L$0 = value;
        return updateSessionSuspend;
    }

    @Override
    public final Object invoke(Object preferences, Object completion) {
        return ((UpdateSessionSuspend) create((l2.b_2) preferences, (S7.d_2) completion)).invokeSuspend(A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        T7.a coroutine_suspended = T7.a.COROUTINE_SUSPENDED;
        d4.q_2.E($result);
        l2.b_2 preferences = (l2.b_2) L$0;
        final SessionStore sessionStore = this.$store;
        // Runs before any read so the active id and records below come after migrateLegacyKeys.
        SessionStore.migrateLegacyKeys(sessionStore, preferences);
        String activeAccountId = (String) preferences.c(SessionPrefKeys.ACTIVE_ACCOUNT_ID_KEY);
        A_2 unit = A_2.a;
        if (activeAccountId == null) {
            return unit;
        }
        LinkedHashMap linkedHashMap = C_2.r0(sessionStore.readRecords(preferences));
        SessionRecord sessionRecord = (SessionRecord) linkedHashMap.get(activeAccountId);
        if (sessionRecord == null) {
            return unit;
        }
        // Mask 35 is 0b100011. Bits 0, 1 and 5 cover the two leading nulls and the trailing 0L, so
        // only token, username and avatar change.
        final String username = this.$username;
        final String avatarUrl = this.$avatarUrl;
        // Mask 35 keeps the record's current values for the arguments passed as null / 0L.
        linkedHashMap.put(activeAccountId, SessionRecord.copy$default(sessionRecord, null, null, $sessionToken, username, avatarUrl, 0L, 35));
        // Only the accounts JSON is rewritten. The active id stays the same.
        preferences.e(SessionPrefKeys.ACCOUNTS_JSON_KEY, sessionStore.json.c(sessionStore.recordsSerializer, linkedHashMap));
        return unit;
    }
}
