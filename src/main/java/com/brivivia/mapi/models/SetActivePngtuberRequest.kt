/*
 * Serializable request body with one optional avatar id, which becomes null when it is absent from
 * decoded input.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class SetActivePngtuberRequest(
    val avatarId: String? = null
)
