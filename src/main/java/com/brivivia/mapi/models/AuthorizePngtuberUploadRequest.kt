/*
 * Serializable request holding an avatar id and a mouth state; both are required, non-null
 * strings.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class AuthorizePngtuberUploadRequest(
    val avatarId: String,
    val mouthState: String,
)
