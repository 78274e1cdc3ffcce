/*
 * Holds one timestamped text entry with post and user ids, mapped to and from JSON by
 * kotlinx.serialization.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Required
import kotlinx.serialization.SerialName

/**
 * Decoding fails if any field but created is absent, and a missing created becomes null.
 */
@kotlinx.serialization.Serializable

data class GetVideoTimestampsResponseItem (

    @SerialName(value = "id") @Required val id: kotlin.String,

    @SerialName(value = "postId") @Required val postId: kotlin.String,

    @SerialName(value = "userId") @Required val userId: kotlin.String,

    @SerialName(value = "timestamp") @Required val timestamp: kotlin.Int,

    @SerialName(value = "text") @Required val text: kotlin.String,

    @SerialName(value = "created") val created: kotlin.String? = null

)
