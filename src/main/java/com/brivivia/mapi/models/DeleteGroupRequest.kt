/*
 * Serializable request carrying only a required id, with no default value.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class DeleteGroupRequest(
    val id: String,
)
