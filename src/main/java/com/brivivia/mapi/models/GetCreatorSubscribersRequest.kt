/*
 * Serializable request; cursor, limit and tierId are optional and default to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetCreatorSubscribersRequest(
    val cursor: String? = null,
    val limit: Int? = null,
    val tierId: String? = null
)
