/*
 * Serializable response that carries only a boolean success flag for a report resolution.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ResolveReportResponse(val success: Boolean)
