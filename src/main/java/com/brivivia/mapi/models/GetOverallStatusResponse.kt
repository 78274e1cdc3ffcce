/*
 * Serializable status reply; no field has a default, so decoding requires every key.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetOverallStatusResponse(
    val status:String,
    val message:String,
    val services:List<GetOverallStatusResponseServicesItem>
)
