/*
 * Serializable response wrapping a device list; decoding fails if it is absent, since it has no
 * default.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ClaimDeviceKeysResponse(
    val devices: List<ClaimDeviceKeysResponseDevicesItem>
)
