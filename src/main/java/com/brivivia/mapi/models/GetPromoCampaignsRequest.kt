/*
 * Serializable filter for listing promo campaigns; every field defaults to null, so any of them
 * may be left unset.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetPromoCampaignsRequest(
    val status: String? = null,
    val page: Int? = null,
    val perPage: Int? = null
)
