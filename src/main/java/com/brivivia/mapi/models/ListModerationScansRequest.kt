/*
 * Carries an optional contentId filter plus cursor and limit, each null when omitted.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ListModerationScansRequest(
    val contentId: String? = null,
    val cursor: String? = null,
    val limit: Int? = null
)
