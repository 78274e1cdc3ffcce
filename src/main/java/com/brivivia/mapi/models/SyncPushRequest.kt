/*
 * Serializable body of a sync push, wrapping the list of items to send.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class SyncPushRequest(
    val items: List<SyncPushRequestItemsItem>
)
