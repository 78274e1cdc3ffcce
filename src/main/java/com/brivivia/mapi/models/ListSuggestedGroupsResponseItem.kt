/*
 * Decodes one suggested group; slug, icon and reason may be missing and become null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ListSuggestedGroupsResponseItem(
    val id: String,
    val name: String,
    val slug: String? = null,
    val icon: String? = null,
    val members: String,
    val reason: String? = null,
)
