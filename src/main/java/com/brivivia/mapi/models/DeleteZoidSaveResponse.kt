/*
 * Serializable response holding a single success flag, encoded through kotlinx.serialization.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class DeleteZoidSaveResponse(val success: Boolean)
