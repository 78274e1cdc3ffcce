/*
 * Serializable deployment-list wrapper; deployments has no default, so kotlinx.serialization
 * requires it when decoding.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetK8sDeploymentsResponse(
    val deployments: List<GetK8sDeploymentsResponseDeploymentsItem>
)
