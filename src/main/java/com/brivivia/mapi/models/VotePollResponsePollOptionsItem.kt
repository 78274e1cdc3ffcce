/*
 * Serializable poll option; each field defaults to null when absent, and votes is held as a
 * String.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class VotePollResponsePollOptionsItem(val id: Int? = null, val text:String? = null, val votes: String? = null)
