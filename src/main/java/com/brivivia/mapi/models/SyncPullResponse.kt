package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Response to a sync pull.
 *
 * @property items The returned items.
 * @property serverTime The server's time when the response was built.
 * @property hasMore True when there are more items past this batch.
 */
@Serializable
data class SyncPullResponse(
    val items: List<SyncPullResponseItemsItem>,
    val serverTime: Int,
    val hasMore: Boolean,
)
