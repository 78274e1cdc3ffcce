/*
 * Holds one raid record decoded by kotlinx.serialization, where fromUserId and toUserId default to
 * null when the input omits them.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetStreamRaidHistoryResponseItem(
    val id: String,
    val fromStreamId: String,
    val toStreamId: String,
    val fromUserId : String? = null,
    val toUserId : String? = null,
    val viewersTransferred: Int,
    val status: String,
    val created: String
)
