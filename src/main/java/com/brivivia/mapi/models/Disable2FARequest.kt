/*
 * Serializable request body holding a single code string for disabling 2FA.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class Disable2FARequest(val code: String)
