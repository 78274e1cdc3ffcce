/*
 * Sync payload made of raw JSON objects for each content kind, plus deleted ids and a timestamp.
 */
package com.brivivia.mapi.models

/**
 * Only syncTimestamp has no default, so input lacking it fails to decode.
 */
@kotlinx.serialization.Serializable
data class SyncContentResponse(
    val posts: List<kotlinx.serialization.json.JsonObject>? = null,
    val messages: List<kotlinx.serialization.json.JsonObject>? = null,
    val notifications: List<kotlinx.serialization.json.JsonObject>? = null,
    val deletedIds: SyncContentResponseDeletedIds? = null,
    val syncTimestamp: String
)
