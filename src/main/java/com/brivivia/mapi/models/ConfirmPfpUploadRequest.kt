/*
 * Serializable request body holding one required string id and nothing else.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ConfirmPfpUploadRequest(val id: String)
