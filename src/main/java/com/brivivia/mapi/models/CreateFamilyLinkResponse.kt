/*
 * Kotlinx-serializable response holding two required strings: a link identifier and its status.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class CreateFamilyLinkResponse(
    val linkId: String,
    val status: String,
)
