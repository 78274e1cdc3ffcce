/*
 * Serializable request carrying one required saveId string, which has no default value.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class DeleteZoidSaveRequest(val saveId: String)
