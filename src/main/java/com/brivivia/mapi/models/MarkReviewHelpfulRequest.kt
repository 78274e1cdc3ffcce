/*
 * Serializable request pairing a reviewId string with a required helpful Boolean.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class MarkReviewHelpfulRequest(val reviewId: String, val helpful: Boolean)
