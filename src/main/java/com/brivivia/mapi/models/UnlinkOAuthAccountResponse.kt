/*
 * Unlink reply whose success field is required, so decoding fails when it is absent.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class UnlinkOAuthAccountResponse(
    val success: Boolean
)
