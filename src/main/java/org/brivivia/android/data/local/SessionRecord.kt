package org.brivivia.android.data.local

import kotlinx.serialization.Serializable

/**
 * A single account's session as stored in the multi-account map.
 *
 * The map is persisted in DataStore as a JSON string, keyed by account id.
 */
@Serializable
data class SessionRecord(
    val accountId: String,
    val sessionToken: String,
    val username: String? = null,
    val displayName: String? = null,
    val avatarUrl: String? = null,
    val addedAt: Long = 0L,
)
