/*
 * Serializable request holding a report id, a new status and optional resolution text, which
 * defaults to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ResolveReportRequest(val reportId: String, val status: String, val resolution: String? = null)
