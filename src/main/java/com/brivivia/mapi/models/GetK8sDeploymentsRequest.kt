/*
 * Serializable request with a single optional namespace that defaults to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetK8sDeploymentsRequest(
    val namespace: String? = null,
)
