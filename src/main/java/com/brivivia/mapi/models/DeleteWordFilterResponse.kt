/*
 * Serializable result with one required success flag, unlike the nullable one in
 * DeleteUserListResponse.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class DeleteWordFilterResponse(val success: Boolean)
