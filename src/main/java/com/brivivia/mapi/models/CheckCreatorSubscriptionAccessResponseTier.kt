/*
 * Serializable tier reference whose id and name each default to null when absent.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class CheckCreatorSubscriptionAccessResponseTier (
    val id: String? = null,
    val name: String? = null
)
