/*
 * Serializable request body that carries the requested export format as a plain string.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ExportPersonalDataRequest(
    val format: String
)
