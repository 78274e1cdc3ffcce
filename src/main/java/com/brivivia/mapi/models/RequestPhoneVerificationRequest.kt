/*
 * Serializable model holding one required phone number string for verification.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class RequestPhoneVerificationRequest(
    val phoneNumber:String
)
