/*
 * Serializable delete-all-posts result: success is required, and deletedCount defaults to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable data class DeleteAllMyPostsResponse(val success: Boolean, val deletedCount: Int? = null)
