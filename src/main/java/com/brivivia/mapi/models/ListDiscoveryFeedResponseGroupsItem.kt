/*
 * Serializable group entry: id and name must be present when decoding, while slug, icon and
 * members default to null if missing.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ListDiscoveryFeedResponseGroupsItem(
    val id: String,
    val name: String,
    val slug: String? = null,
    val icon: String? = null,
    val members: String? = null
)
