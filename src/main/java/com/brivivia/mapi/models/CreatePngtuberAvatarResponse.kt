/*
 * Serializable reply holding one required id string, so decoding fails without it.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class CreatePngtuberAvatarResponse(
    val id: String,
)
