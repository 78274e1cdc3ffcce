package com.brivivia.mapi.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * @param resultId ID produced by the action, when available
 */
@Serializable
data class SubmitOfflineActionsResponseResultsItem(
    @SerialName(value = "idempotencyKey") val idempotencyKey: String,
    @SerialName(value = "success") val success: Boolean,
    @SerialName(value = "error") val error: String? = null,
    @SerialName(value = "resultId") val resultId: String? = null,
)
