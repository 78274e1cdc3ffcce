/*
 * kotlinx.serialization model holding a single required id string.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class SendSuperReactionResponse(
    val id: String
)
