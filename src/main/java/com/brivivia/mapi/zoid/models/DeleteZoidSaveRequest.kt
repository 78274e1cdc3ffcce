/*
 * Serializable request body carrying only the numeric id of the save to delete.
 */
package com.brivivia.mapi.zoid.models

import kotlinx.serialization.Serializable

@Serializable
data class DeleteZoidSaveRequest(val saveId: Long)
