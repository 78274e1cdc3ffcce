/*
 * Holds the decoded "results" JSON array, one item per entry, each carrying its idempotencyKey.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * "results" has no default, so decoding fails when the field is absent.
 */
@Serializable
data class SubmitOfflineActionsResponse(
    @SerialName(value = "results") val results: List<SubmitOfflineActionsResponseResultsItem>,
)
