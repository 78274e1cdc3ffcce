/*
 * Serializable model pairing a captcha string with an email; decoding needs both.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class RequestRegistrationEmailRequest(
    val captcha:String,
    val email:String
)
