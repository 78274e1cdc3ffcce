/*
 * Serializable payload wrapping a list of presence items under the presences key.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetUserPresencesResponse(val presences: List<GetUserPresencesResponsePresencesItem>)
