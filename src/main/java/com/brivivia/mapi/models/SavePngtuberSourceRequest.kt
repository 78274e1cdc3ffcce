/*
 * Serializable request whose only field is an avatar ID.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class SavePngtuberSourceRequest(
    val avatarId: String
)
