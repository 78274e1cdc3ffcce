/*
 * Carries one chat string in a kotlinx-serializable request body.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetChatRequest(val chat: String)
