/*
 * Serializable reply stating whether an edit was accepted, along with an integer version.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
public data class SubmitDraftEditResponse(
  public val version: Int,
  public val accepted: Boolean,
)
