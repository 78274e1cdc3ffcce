/*
 * Describes one ad campaign for kotlinx serialization; fields defaulting to null may be missing
 * from input, while the other fields must be present.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * Targeting stays a raw JsonObject, so its keys and shape are not checked during decoding.
 */
@Serializable
data class AdCampaign(
    val id: String,
    val advertiserId: String,
    val name: String,
    val status: String,
    val budgetCents: Double,
    val spentCents: Double? = null,
    val dailyBudgetCents: Double? = null,
    val bidCents: Double? = null,
    val targeting: JsonObject? = null,
    val placement: String,
    val startsAt: String? = null,
    val endsAt: String? = null,
    val created: String,
    val updated: String? = null,
)
