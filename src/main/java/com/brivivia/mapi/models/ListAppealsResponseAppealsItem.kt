/*
 * Describes one appeal entry in a list-appeals response, decoded with kotlinx.serialization.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * The review fields default to null when absent, while id, userId, reason, status and created must
 * be present for decoding to succeed.
 */
@Serializable

data class ListAppealsResponseAppealsItem (

    val id: kotlin.String,

    val userId: kotlin.String,

    val reason: kotlin.String,

    val status: kotlin.String,

    val reviewedBy: kotlin.String? = null,

    val reviewedAt: kotlin.String? = null,

    val reviewNotes: kotlin.String? = null,

    val created: kotlin.String
) {

}
