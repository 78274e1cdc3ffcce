/*
 * Serializable reply whose single field is the new report's id.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class CreateReportResponse(val id: String)
