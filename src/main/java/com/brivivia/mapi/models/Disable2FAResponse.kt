/*
 * Serializable reply whose single success flag reports the outcome of disabling 2FA.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class Disable2FAResponse(val success: Boolean)
