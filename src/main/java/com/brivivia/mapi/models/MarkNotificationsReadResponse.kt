/*
 * Serializable response holding one Boolean success, with no default, so decoding needs it
 * present.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class MarkNotificationsReadResponse(val success: Boolean)
