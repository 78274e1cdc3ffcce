/*
 * Kotlinx-serializable request body carrying one required field, the name string.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class CreateFarmRequest(
    val name: String
)
