/*
 * Serializable request with a single required finished flag, which has no default.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ListTtfMatchesRequest(
    val finished: Boolean,
)
