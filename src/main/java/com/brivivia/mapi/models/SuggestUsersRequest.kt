/*
 * Serializable request body carrying one prefix string for user suggestions.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class SuggestUsersRequest(
    val prefix: String
)
