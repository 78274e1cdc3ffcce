/*
 * Serializable model holding one token string, decodable by MapiClient calls.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class AcceptCoStreamInviteResponse(val token: String)
