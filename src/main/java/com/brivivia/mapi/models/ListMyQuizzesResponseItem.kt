/*
 * Holds one quiz entry of a list response; a missing attemptCount, averageScore or created decodes
 * as null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ListMyQuizzesResponseItem(
    val id: String,
    val title: String,
    val questionCount: Int,
    val attemptCount: Int? = null,
    val averageScore: Double? = null,
    val created: String? = null
)
