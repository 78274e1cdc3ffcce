package session

import org.brivivia.android.data.local.SessionRecord

/**
 * SessionStore's resolved view of the stored sessions: the active account id, or null when no
 * account is active, and every stored record keyed by account id.
 */
data class ResolvedState(val activeId: String?, val accounts: Map<String, SessionRecord>)
