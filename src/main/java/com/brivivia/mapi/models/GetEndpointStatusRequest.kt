/*
 * A serializable request holding a single required endpoint string.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetEndpointStatusRequest(
    val endpoint: String
)
