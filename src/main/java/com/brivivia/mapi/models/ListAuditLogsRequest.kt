/*
 * Carries optional filters and paging values for a list-audit-logs request, serialized with
 * kotlinx.serialization.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so callers may set any subset, and under Json's default settings
 * unset fields are left out of the encoded output.
 */
@Serializable

data class ListAuditLogsRequest (

    val adminId: kotlin.String? = null,

    val action: kotlin.String? = null,

    val targetType: kotlin.String? = null,

    val targetId: kotlin.String? = null,

    val limit: kotlin.Int? = null,

    val offset: kotlin.Int? = null
) {

}
