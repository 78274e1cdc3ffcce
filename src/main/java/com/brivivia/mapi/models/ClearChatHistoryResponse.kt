/*
 * Reports whether chat history was cleared; deletedCount may be absent.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ClearChatHistoryResponse(

    val success: Boolean,

    val deletedCount: Int? = null
)
