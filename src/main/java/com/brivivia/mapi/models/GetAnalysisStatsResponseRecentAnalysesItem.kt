/*
 * Serializable record of an entry's ids, status, media type, timestamps and error text, all as
 * strings; every field defaults to null, so absent keys still decode.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetAnalysisStatsResponseRecentAnalysesItem(
    val id: String? = null,
    val postId: String? = null,
    val status: String? = null,
    val mediaType: String? = null,
    val created: String? = null,
    val updated: String? = null,
    val errorMessage: String? = null,
)
