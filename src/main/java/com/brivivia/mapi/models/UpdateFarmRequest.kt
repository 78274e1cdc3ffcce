/*
 * Serializable request with a required name; visibility is optional and defaults to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class UpdateFarmRequest(
    val name: String,
    val visibility: String? = null
)
