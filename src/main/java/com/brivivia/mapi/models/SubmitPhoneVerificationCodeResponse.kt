/*
 * Response body with a single boolean field, verified, that kotlinx.serialization encodes and
 * decodes.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class SubmitPhoneVerificationCodeResponse(
    val verified: Boolean
)
