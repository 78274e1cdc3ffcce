/*
 * Serializable payload holding one required device identifier string, with no default.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class RemoveDeviceRequest(val deviceId: String)
