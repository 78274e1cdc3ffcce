/*
 * Carries one optional limit that defaults to null, so it can be built without arguments.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ListSuggestedGroupsRequest(
    val limit: Int? = null
)
