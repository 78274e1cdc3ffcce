/*
 * Serializable envelope that carries an optional live match under the `match` key.
 */
package org.brivivia.android.data.streaming

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing or null `match` field decodes as null rather than failing.
 */
@Serializable
@SerialName("org.brivivia.android.data.streaming.TtfMatchStreamService.MatchWrapper")
data class MatchWrapper(
    val match: TtfMatchJson? = null
)
