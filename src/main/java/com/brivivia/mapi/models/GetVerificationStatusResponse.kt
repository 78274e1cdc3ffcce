/*
 * Serializable response with three required verification flags; the timestamps and organization
 * name are optional and default to null when missing.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable data class GetVerificationStatusResponse(
    val phoneVerified: Boolean,
    val idVerified: Boolean,
    val organizationVerified: Boolean,
    val phoneVerifiedAt: String? = null,
    val idVerifiedAt: String? = null,
    val organizationName: String? = null,
    val organizationVerifiedAt: String? = null,
)
