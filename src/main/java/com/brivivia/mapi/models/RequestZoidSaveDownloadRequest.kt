package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * saveId has no default, so decoding input without it throws.
 */
@Serializable
data class RequestZoidSaveDownloadRequest(
    /**
     * The ID of the Zoid Save associated with this request.
     **/
    val saveId: String
)
