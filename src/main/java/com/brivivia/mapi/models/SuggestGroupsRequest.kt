/*
 * Serializable request body with one required prefix, the same shape as SuggestGamesRequest.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class SuggestGroupsRequest(
    val prefix: String
)
