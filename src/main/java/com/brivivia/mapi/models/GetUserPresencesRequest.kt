/*
 * Serializable payload wrapping a list of user ID strings under the userIds key.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetUserPresencesRequest(val userIds: List<String>)
