/*
 * Serializable model with three required strings, name, url and evidence, none of them defaulted.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class RequestOrganizationVerificationRequest(
    val name: String,
    val url: String,
    val evidence: String
)
