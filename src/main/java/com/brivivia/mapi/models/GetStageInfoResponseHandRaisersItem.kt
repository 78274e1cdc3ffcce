/*
 * Holds one hand raiser entry for GetStageInfoResponse's optional handRaisers list.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Since raisedAt defaults to null, input may omit it.
 */
@Serializable
data class GetStageInfoResponseHandRaisersItem(
    val userId: String,
    val raisedAt: String? = null,
)
