/*
 * Serializable item for a sync push, with the same fields as a pulled item.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class SyncPushRequestItemsItem(
    val collection: String,
    val itemId: String,
    val payload: String,
    val deleted: Boolean,
    val updated: Int
)
