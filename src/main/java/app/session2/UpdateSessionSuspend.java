/*
 * Runs inside a preferences edit: create binds the MutablePreferences to a new instance carrying
 * the same store and replacement values, and invoke starts it at once with Unit. invokeSuspend
 * reads the account map through the store, swaps in an edited copy of the active record and writes
 * the whole map back as JSON; the active account id itself is never changed.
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

/**
 * Preference edit replacing the active account's username, display name and avatar. It changes nothing if
 * there is no active id or no record for it.
 */
public final class UpdateSessionSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final SessionStore $store;
    public final String $username;
    public final String $displayName;
    public final String $avatarUrl;

    public UpdateSessionSuspend(SessionStore $store, String $username, String $displayName, String $avatarUrl, Continuation completion) {
        super(2, completion);
        this.$store = $store;
        this.$username = $username;
        this.$displayName = $displayName;
        this.$avatarUrl = $avatarUrl;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        final UpdateSessionSuspend updateSessionSuspend = new UpdateSessionSuspend(this.$store, this.$username, this.$displayName, this.$avatarUrl, completion);
        updateSessionSuspend.L$0 = value;
        return updateSessionSuspend;
    }

    @Override
    public final Object invoke(Object preferences, Object completion) {
        return ((UpdateSessionSuspend) create((MutablePreferences) preferences, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure($result);
        MutablePreferences preferences = (MutablePreferences) L$0;
        final SessionStore sessionStore = this.$store;
        // Called first, so the active id and records read below come after migrateLegacyKeys has
        // run on these preferences.
        sessionStore.migrateLegacyKeys(preferences);
        String activeAccountId = (String) preferences.get(SessionPrefKeys.ACTIVE_ACCOUNT_ID_KEY);
        Unit unit = Unit.INSTANCE;
        if (activeAccountId == null) {
            return unit;
        }
        // Edits a copy, leaving the map from readRecords untouched.
        LinkedHashMap<String, SessionRecord> linkedHashMap = new LinkedHashMap<>(sessionStore.readRecords(preferences));
        SessionRecord sessionRecord = (SessionRecord) linkedHashMap.get(activeAccountId);
        if (sessionRecord == null) {
            return unit;
        }
        // Account id, token and addedAt stay; only username, display name and avatar change.
        final String displayName = this.$displayName;
        final String avatarUrl = this.$avatarUrl;
        // A put on an existing key keeps its place in the LinkedHashMap, so account order and the
        // first-record choice in RemoveActiveAccountSuspend do not shift. Example: active a with
        // record (a, t, old, Old, u, 5) becomes (a, t, new, New, v, 5).
        linkedHashMap.put(activeAccountId, sessionRecord.copy(sessionRecord.getAccountId(), sessionRecord.getSessionToken(), $username, displayName, avatarUrl, sessionRecord.getAddedAt()));
        // Re-encodes every record, not just the edited one, with the store's serializer.
        preferences.set(SessionPrefKeys.ACCOUNTS_JSON_KEY, sessionStore.getJson().encodeToString(sessionStore.getRecordsSerializer(), linkedHashMap));
        return unit;
    }
}
