/*
 * Replica counts held as nullable Doubles; absent keys decode to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetK8sDeploymentsResponseDeploymentsItemReplicas(
    val desired: Double? = null,
    val available: Double? = null,
    val ready: Double? = null,
)
