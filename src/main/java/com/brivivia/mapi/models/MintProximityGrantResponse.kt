/*
 * Carries a grant reply's url, token and spaces; any missing key decodes as null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class MintProximityGrantResponse(
    val url: String? = null,
    val token: String? = null,
    val spaces: List<String>? = null
)
