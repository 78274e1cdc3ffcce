/*
 * Serializable candidate item that pairs a User with a required type string.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ListChatCandidatesResponseCandidatesItem(val user: User, val type: String)
