/*
 * Serializable record for one deployment, with its replicas, status and pods.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetK8sDeploymentsResponseDeploymentsItem(
    val name: String? = null,
    val namespace: String? = null,
    val replicas: GetK8sDeploymentsResponseDeploymentsItemReplicas? = null,
    val status: String? = null,
    val pods: List<GetK8sDeploymentsResponseDeploymentsItemPodsItem>? = null,
    val lastDeployed: String? = null
)
