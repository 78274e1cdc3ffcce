/*
 * Serializable request naming a deployment to redeploy; namespace is optional and defaults to
 * null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class TriggerRedeploymentRequest(
    val deployment: String,
    val namespace: String? = null,
)
