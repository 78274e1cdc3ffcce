/*
 * Serializable reply to a word filter update, carrying a single success flag.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class UpdateWordFilterResponse(
        val success: Boolean
)
