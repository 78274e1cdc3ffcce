/*
 * Serializable request body with a single required id string and nothing else.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ConfirmGroupIconUploadRequest(
    val id: String,
)
