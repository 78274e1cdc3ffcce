/*
 * Serializable request with a single domain string, for unblocking a federated instance.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class UnblockFederatedInstanceRequest(val domain: String)
