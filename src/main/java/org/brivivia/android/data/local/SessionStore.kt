package org.brivivia.android.data.local

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import session.ResolvedState
import app.session2.SaveFcmTokenSuspend
import app.session2.SaveRegisteredFlagSuspend
import app.session2.SessionPrefKeys
import app.session2.UpdateSessionSuspend

class SessionStore(private val dataStore: DataStore<Preferences>) {

    /**
     * Stored records with fields SessionRecord lacks still decode.
     */
    val json = Json { ignoreUnknownKeys = true }

    val recordsSerializer = MapSerializer(String.serializer(), SessionRecord.serializer())

    /** All stored sessions, keyed by account id. */
    val sessionsFlow: Flow<Map<String, SessionRecord>>

    /** Resolved active session, or null when no account is active. */
    val currentSessionFlow: Flow<SessionRecord?>

    /** Account id of the active session, if any account is logged in. */
    val currentAccountIdFlow: Flow<String?>

    /** Session token of the active session, if any. */
    val currentTokenFlow: Flow<String?>

    /** Whether a real account is active; the pre-login placeholder does not count. */
    val isLoggedInFlow: Flow<Boolean>

    /** Username of the active session, if known. */
    val regularUsernameFlow: Flow<String?>

    init {
        // Each derived flow runs resolveState on its own for every DataStore emission.
        val resolvedFlow = dataStore.data.map { resolveState(it) }
        sessionsFlow = resolvedFlow.map { it.accounts }
        currentSessionFlow = resolvedFlow.map { state -> state.activeId?.let { state.accounts[it] } }
        currentAccountIdFlow = resolvedFlow.map { it.activeId }
        currentTokenFlow = resolvedFlow.map { state -> state.activeId?.let { state.accounts[it] }?.sessionToken }
        isLoggedInFlow = currentAccountIdFlow.map { it != null && isUsableId(it) }
        regularUsernameFlow = currentSessionFlow.map { it?.username }
    }

    suspend fun saveSession(sessionToken: String, accountId: String) {
        // Migration runs inside the same edit, so a legacy-only session is folded into the map
        // before it is read, and the legacy keys go away in the same write.
        dataStore.edit { prefs ->
            migrateLegacyKeys(prefs)
            val accounts = readRecords(prefs).toMutableMap()
            // An existing record keeps its username, display name, avatar and addedAt, and only
            // the token is replaced. A new record gets the current time as addedAt.
            accounts[accountId] = accounts[accountId]?.copy(sessionToken = sessionToken)
                ?: SessionRecord(
                    accountId = accountId,
                    sessionToken = sessionToken,
                    addedAt = System.currentTimeMillis(),
                )
            prefs[SessionPrefKeys.ACCOUNTS_JSON_KEY] = json.encodeToString(recordsSerializer, accounts)
            // Saving always makes this account the active one.
            prefs[SessionPrefKeys.ACTIVE_ACCOUNT_ID_KEY] = accountId
        }
    }

    /**
     * One-shot convenience: resolve the currently-active session, or null.
     * Prefer observing [currentSessionFlow] where possible.
     */
    suspend fun getCurrentSession(): SessionRecord? {
        val prefs = dataStore.data.first()
        val resolved = resolveState(prefs)
        val activeId = resolved.activeId
        return if (activeId != null) resolved.accounts[activeId] else null
    }

    suspend fun getStoredFcmToken(): String? {
        val prefs = dataStore.data.first()
        return prefs[SessionPrefKeys.FCM_TOKEN_KEY]
    }

    /** Current active session token, or null when no account is active. */
    suspend fun getCurrentToken(): String? {
        return getCurrentSession()?.sessionToken
    }

    /** Token of the active session; the same as [getCurrentToken]. */
    suspend fun getStoredToken(): String? = getCurrentToken()

    /** Replaces the active account's username, display name and avatar; token and id stay. */
    suspend fun updateSession(regularUsername: String?, displayName: String?, profilePicture: String?) {
        edit(UpdateSessionSuspend(this, regularUsername, displayName, profilePicture, null))
    }

    /** Stores the FCM token once the back end has accepted it. */
    suspend fun saveFcmToken(token: String) = edit(SaveFcmTokenSuspend(token, null))

    /** Stores whether this device is registered for notifications. */
    suspend fun saveRegisteredFlag(registered: Boolean) = edit(SaveRegisteredFlagSuspend(registered, null))

    /** Runs one of app.session2's preference edits, each a compiled suspend (MutablePreferences) -> Unit. */
    @Suppress("UNCHECKED_CAST")
    private suspend fun edit(transform: Any) {
        dataStore.edit(transform as suspend (MutablePreferences) -> Unit)
    }

    suspend fun isDeviceRegistered(): Boolean {
        val prefs = dataStore.data.first()
        return prefs[SessionPrefKeys.FCM_TOKEN_REGISTERED_KEY] ?: false
    }

    /**
     * Reads the currently-persisted session map. A malformed stored value is
     * treated as empty rather than crashing startup.
     */
    fun readRecords(prefs: Preferences): Map<String, SessionRecord> {
        val raw = prefs[SessionPrefKeys.ACCOUNTS_JSON_KEY] ?: return emptyMap()
        return try {
            json.decodeFromString(recordsSerializer, raw)
        } catch (e: Exception) {
            // Any decode failure reads as empty. resolveState then falls back to the legacy keys,
            // and the next saveSession writes a map holding only the saved account.
            emptyMap()
        }
    }

    /**
     * Resolves the active session.
     *
     * - Empty map → the legacy single-account keys are read as a one-entry
     *   map when they hold a usable logged-in session, else no active id.
     * - Stored active id present in the map → that account is active.
     * - Stored active id stale (missing), unusable or null but map non-empty →
     *   first entry becomes active.
     */
    private fun resolveState(prefs: Preferences): ResolvedState {
        val accounts = readRecords(prefs)

        val resolvedId: String? = when {
            accounts.isEmpty() -> {
                val legacyId = prefs[SessionPrefKeys.USER_ID_KEY]
                val legacyToken = prefs[SessionPrefKeys.SESSION_TOKEN_KEY]
                val legacyLoggedIn = prefs[SessionPrefKeys.IS_LOGGED_IN_KEY] ?: false
                // A legacy session needs an id, a token and the logged-in flag set to true. A
                // missing flag counts as false.
                if (legacyId != null && legacyToken != null && legacyLoggedIn) {
                    if (!isUsableId(legacyId)) {
                        // Pending / unknown sentinel → treat as logged-out.
                        null
                    } else {
                        val legacyRecord = SessionRecord(
                            accountId = legacyId,
                            sessionToken = legacyToken,
                            username = prefs[SessionPrefKeys.USERNAME_KEY],
                            displayName = prefs[SessionPrefKeys.DISPLAY_NAME_KEY],
                            avatarUrl = prefs[SessionPrefKeys.AVATAR_URL_KEY],
                        )
                        // Returns early so the legacy case yields a one-entry map; the final
                        // return below would otherwise pair the legacy id with the empty stored
                        // map.
                        return ResolvedState(legacyId, mapOf(legacyId to legacyRecord))
                    }
                } else {
                    null
                }
            }

            else -> {
                val persistedActive = prefs[SessionPrefKeys.ACTIVE_ACCOUNT_ID_KEY]
                when {
                    // All three checks must pass. Otherwise the first key of the decoded map
                    // becomes active.
                    persistedActive != null && isUsableId(persistedActive) && persistedActive in accounts -> persistedActive
                    // Stale (missing) or unusable active id → fall back to the first account.
                    else -> accounts.keys.first()
                }
            }
        }

        return ResolvedState(resolvedId, accounts)
    }

    suspend fun clearAll() {
        dataStore.edit { prefs ->
            prefs.remove(SessionPrefKeys.ACCOUNTS_JSON_KEY)
            prefs.remove(SessionPrefKeys.ACTIVE_ACCOUNT_ID_KEY)
            // The legacy keys are removed too, or resolveState would rebuild a session from them
            // once the map is gone.
            clearLegacyKeys(prefs)
        }
    }

    /**
     * Checks the stored session state and clears it when the stored active id
     * is a sentinel or the resolved active account has no record.
     * Returns whether the state was kept.
     */
    suspend fun validateSession(): Boolean {
        val prefs = dataStore.data.first()
        val resolved = resolveState(prefs)

        // If the *stored* active id is a sentinel, drop the session.
        val persistedActive = prefs[SessionPrefKeys.ACTIVE_ACCOUNT_ID_KEY]
        // Checks the stored id, not the resolved one, because resolveState swaps a sentinel for
        // the first account and would hide it.
        if (persistedActive != null && !isUsableId(persistedActive)) {
            clearAll()
            return false
        }

        val activeId = resolved.activeId
        if (activeId == null) return true
        if (resolved.accounts[activeId] == null) {
            clearAll()
            return false
        }
        return true
    }

    /** True when a stored id is a real id, not a pre-login sentinel. */
    private fun isUsableId(id: String): Boolean = id.isNotEmpty() && id != "pending" && id != "unknown"

    /** Removes the legacy flat single-account keys. */
    private fun clearLegacyKeys(prefs: MutablePreferences) {
        prefs.remove(SessionPrefKeys.USER_ID_KEY)
        prefs.remove(SessionPrefKeys.SESSION_TOKEN_KEY)
        prefs.remove(SessionPrefKeys.IS_LOGGED_IN_KEY)
        prefs.remove(SessionPrefKeys.USERNAME_KEY)
        prefs.remove(SessionPrefKeys.DISPLAY_NAME_KEY)
        prefs.remove(SessionPrefKeys.AVATAR_URL_KEY)
    }

    /**
     * If the accounts map has not yet been written, seeds it from the legacy
     * flat keys using the resolved state, then removes the legacy keys.
     */
    fun migrateLegacyKeys(prefs: MutablePreferences) {
        val existing = prefs[SessionPrefKeys.ACCOUNTS_JSON_KEY]
        // A stored map counts as migrated even if it cannot be decoded.
        if (existing != null) {
            // Already migrated — just make sure legacy keys are gone.
            clearLegacyKeys(prefs)
            return
        }
        val resolved = resolveState(prefs)
        // Without a usable legacy session, the map is left unwritten, but the legacy keys are
        // still removed.
        if (resolved.accounts.isNotEmpty()) {
            prefs[SessionPrefKeys.ACCOUNTS_JSON_KEY] = json.encodeToString(recordsSerializer, resolved.accounts)
            resolved.activeId?.let { prefs[SessionPrefKeys.ACTIVE_ACCOUNT_ID_KEY] = it }
        }
        clearLegacyKeys(prefs)
    }
}
