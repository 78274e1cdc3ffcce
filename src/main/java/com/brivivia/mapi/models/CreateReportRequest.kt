/*
 * Serializable report body in which only reason is required, while the reported targets and
 * details default to null and may be left unset.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class CreateReportRequest(
    val reportedUser: String? = null,
    val reportedPost: String? = null,
    val reportedMessage: String? = null,
    val reportedGroup: String? = null,
    val reason: String,
    val details: String? = null,
)
