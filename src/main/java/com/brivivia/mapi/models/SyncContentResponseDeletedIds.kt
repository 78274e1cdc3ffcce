/*
 * Ids of deleted posts and messages; an absent list decodes as null.
 */
package com.brivivia.mapi.models

@kotlinx.serialization.Serializable
data class SyncContentResponseDeletedIds(
    val posts: List<String>? = null,
    val messages: List<String>? = null
)
