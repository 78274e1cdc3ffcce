/*
 * Serializable holder of one Boolean success flag, required whenever it is decoded.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class BanUserResponse(val success: Boolean)
