/*
 * Serializable request body that names one save by its numeric id.
 */
package com.brivivia.mapi.zoid.models

import kotlinx.serialization.Serializable

@Serializable
data class RequestZoidSaveDownloadRequest(
    val saveId: Long
)
