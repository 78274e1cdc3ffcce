/*
 * Serializable request body holding a draft id, one edit operation as a raw JSON object, and an
 * integer version.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
public data class SubmitDraftEditRequest(
  public val draftId: String,
  public val operation: JsonObject,
  public val version: Int,
)
