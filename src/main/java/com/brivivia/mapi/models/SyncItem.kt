package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * A single synced item.
 *
 * @property collection The collection the item belongs to.
 * @property itemId The item's identifier.
 * @property payload The item's content as a string.
 * @property deleted True when the item has been deleted.
 * @property updated When the item was last updated.
 * @property created When the item was created.
 */
@Serializable
data class SyncItem(
    val userId: String,
    val collection: String,
    val itemId: String,
    val payload: String,
    val deleted: Boolean,
    val updated: String,
    val created: String,
)
