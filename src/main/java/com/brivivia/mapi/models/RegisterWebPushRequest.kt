/*
 * Web Push subscription endpoint with its p256dh and auth keys; all three are required.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class RegisterWebPushRequest(
    val endpoint: String,
    val p256dh: String,
    val auth: String
)
