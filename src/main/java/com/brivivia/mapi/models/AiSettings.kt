/*
 * Carries five optional on/off flags for AI features in one serializable value.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Every flag defaults to null, so decoding input that omits a field yields null instead of
 * failing.
 */
@Serializable
data class AiSettings(
    val contentSuggestions: Boolean? = null,
    val grammarAssist: Boolean? = null,
    val semanticSearch: Boolean? = null,
    val autoSummarize: Boolean? = null,
    val imageGen: Boolean? = null,
)
