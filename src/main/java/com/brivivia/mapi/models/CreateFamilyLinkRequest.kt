/*
 * Carries the child ID sent when asking to create a family link, serialized with
 * kotlinx.serialization.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class CreateFamilyLinkRequest(
    val childId: String
)
