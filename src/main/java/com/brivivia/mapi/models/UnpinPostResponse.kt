package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Response to an unpin post request.
 * @param success Whether the post was unpinned.
 */
@Serializable
data class UnpinPostResponse(
    val success: Boolean? = null
)
