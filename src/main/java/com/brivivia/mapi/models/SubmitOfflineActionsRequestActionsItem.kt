package com.brivivia.mapi.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * @param payload JSON payload for the offline action
 */
@Serializable
data class SubmitOfflineActionsRequestActionsItem(
    @SerialName(value = "type") val type: String,
    @SerialName(value = "payload") val payload: JsonObject,
    @SerialName(value = "idempotencyKey") val idempotencyKey: String,
    @SerialName(value = "createdAt") val createdAt: String? = null,
)
