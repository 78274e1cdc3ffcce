/*
 * Serializable response in which id and status are both required non-null strings with no
 * defaults.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class SubmitAppealResponse(
    val id: String,
    val status: String,
)
