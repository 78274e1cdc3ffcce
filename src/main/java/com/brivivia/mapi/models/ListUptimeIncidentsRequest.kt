/*
 * Carries four optional incident-listing filters; each defaults to null, so any can be omitted.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ListUptimeIncidentsRequest(
    val service: String? = null,
    val status: String? = null,
    val limit: Int? = null,
    val before: String? = null
)
