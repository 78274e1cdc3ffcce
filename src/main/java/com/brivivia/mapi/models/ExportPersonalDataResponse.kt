/*
 * Serializable export reply whose download link and expiry time may both be absent.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ExportPersonalDataResponse(
    val downloadUrl: String? = null,
    val expiresAt: String? = null
)
