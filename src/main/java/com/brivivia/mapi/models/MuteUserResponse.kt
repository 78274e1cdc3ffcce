/*
 * Serializable reply whose only field, success, defaults to null when absent.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class MuteUserResponse(
    val success: Boolean? = null
)
