/*
 * Serializable item: id, name and members are required strings, while the other four fields are
 * nullable and default to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ListTrendingGroupsResponseItem(
    val id: String,
    val name: String,
    val slug: String? = null,
    val icon: String? = null,
    val members: String,
    val recentPostCount: Int? = null,
    val topPostTitle: String? = null,
)
