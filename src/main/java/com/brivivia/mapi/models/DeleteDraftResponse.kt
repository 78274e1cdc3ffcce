/*
 * Serializable draft-deletion result whose single success flag defaults to null when missing.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class DeleteDraftResponse(val success: Boolean? = null)
