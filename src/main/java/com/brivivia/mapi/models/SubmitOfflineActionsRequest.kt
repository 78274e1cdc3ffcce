/*
 * Serializable request body that sends a list of offline action items together in one object.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
public data class SubmitOfflineActionsRequest(
  public val actions: List<SubmitOfflineActionsRequestActionsItem>,
)
