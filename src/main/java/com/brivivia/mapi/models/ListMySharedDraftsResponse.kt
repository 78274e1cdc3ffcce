/*
 * Wraps the decoded draft entries; decoding fails if drafts is absent.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ListMySharedDraftsResponse(
    val drafts: List<ListMySharedDraftsResponseDraftsItem>,
)
