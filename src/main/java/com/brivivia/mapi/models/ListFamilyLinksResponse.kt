/*
 * Wraps the decoded family-link items of one response; the links key must be present.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ListFamilyLinksResponse(
    val links: List<ListFamilyLinksResponseLinksItem>
)
