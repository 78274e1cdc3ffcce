/*
 * Serializable poll option; every field defaults to null, so keys missing from input still decode.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetPollResponseOptionsItem(
    val id: Int? = null,
    val text: String? = null,
    val votes: String? = null,
)
