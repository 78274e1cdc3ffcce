/*
 * Kotlinx-serializable record for one pulled sync item, with a string payload, a deleted flag and
 * an integer updated field.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class SyncPullResponseItemsItem(
    val collection: String,
    val itemId: String,
    val payload: String,
    val deleted: Boolean,
    val updated: Int
)
