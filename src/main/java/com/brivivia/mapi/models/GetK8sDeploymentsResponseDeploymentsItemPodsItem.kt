/*
 * Serializable pod entry with name, status, restarts, age and ready flag; every field defaults to
 * null, so omitted keys still decode.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetK8sDeploymentsResponseDeploymentsItemPodsItem(
    val name: String? = null,
    val status: String? = null,
    val restarts: Double? = null,
    val age: String? = null,
    val ready: Boolean? = null,
)
