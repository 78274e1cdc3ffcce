/*
 * Serializable reply holding a single success flag and no other data.
 */
package com.brivivia.mapi.zoid.models

import kotlinx.serialization.Serializable

@Serializable
data class DeleteZoidSaveResponse(val success: Boolean)
