/*
 * Serializable result of an unban call, holding only a success flag.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class UnbanUserResponse(val success: Boolean)
