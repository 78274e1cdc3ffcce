/*
 * Carries one required service string, so decoding fails if that field is absent.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetServiceStatusRequest (
    val service: String
)
