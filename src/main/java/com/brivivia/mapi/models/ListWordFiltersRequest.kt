/*
 * Holds optional filtering and paging criteria for listing word filters, and every field defaults
 * to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ListWordFiltersRequest (
    val enabled: Boolean? = null,
    val action:  String?  = null,
    val limit:   Int?     = null,
    val offset:  Int?     = null
)
