/*
 * All three fields default to null, so an empty serializable request is valid.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ListMyAdCampaignsRequest(
    val status: String? = null,
    val cursor: String? = null,
    val limit: Int? = null,
)
