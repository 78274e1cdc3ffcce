/*
 * Request body with a single string field, code, that kotlinx.serialization encodes and decodes.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class SubmitPhoneVerificationCodeRequest(
    val code: String
)
