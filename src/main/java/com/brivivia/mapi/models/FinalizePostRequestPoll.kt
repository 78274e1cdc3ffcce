/*
 * Serializable poll data with a required option list, plus expiry and multiple-choice settings
 * that default to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class FinalizePostRequestPoll(
    val options: List<String>,
    val expiresIn: Int? = null,
    val multipleChoice: Boolean? = null
)
