/*
 * Holds the URL string decoded from a billing portal response via kotlinx.serialization.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class CreateBillingPortalResponse(
    val url: String
)
