/*
 * Serializable request body holding one required draftId string, with no default.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ConfirmPngtuberUploadRequest(val draftId: String)
