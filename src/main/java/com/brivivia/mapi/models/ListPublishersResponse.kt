/*
 * Serializable holder that carries a list of Publisher values under the publishers key.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ListPublishersResponse(val publishers: List<Publisher>)
