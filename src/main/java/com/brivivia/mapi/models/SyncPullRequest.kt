package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Request for pulling synced items.
 *
 * @property collections The collections to fetch.
 * @property since The cursor to pull changes after.
 * @property limit Optional maximum number of items; null when not given.
 */
@Serializable
data class SyncPullRequest(
    val collections: List<String>,
    val since: Int,
    val limit: Int? = null,
)
