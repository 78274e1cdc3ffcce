/*
 * Decodes a payload wrapping one required group; a missing group fails decoding.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetGroupResponse(
    val group: Group,
)
