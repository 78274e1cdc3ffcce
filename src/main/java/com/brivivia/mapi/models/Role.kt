/*
 * Serializable role with required id and created; description defaults to null when absent.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class Role(
    val id: String,
    val description: String? = null,
    val created: String
)
