/*
 * Serializable request whose only field, limit, is optional and null by default.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetGithubPipelinesRequest(
    val limit: Double? = null,
)
