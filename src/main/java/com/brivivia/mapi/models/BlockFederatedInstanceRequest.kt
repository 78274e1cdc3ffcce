/*
 * Serializable payload with required domain and severity strings; reason may be omitted, so it
 * decodes as null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class BlockFederatedInstanceRequest(val domain: String, val severity: String, val reason: String? = null)
