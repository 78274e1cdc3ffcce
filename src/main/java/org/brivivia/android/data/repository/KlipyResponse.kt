/*
 * Top-level response wrapper whose data list carries the returned GIF entries.
 */
package org.brivivia.android.data.repository

import kotlinx.serialization.Serializable

@Serializable
data class KlipyResponse(val data: List<KlipyGif>)
