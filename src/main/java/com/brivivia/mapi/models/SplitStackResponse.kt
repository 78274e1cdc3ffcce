/*
 * Serializable result holding both the original stack and the new split stack.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class SplitStackResponse(
  val original: SplitStackResponseOriginal,
  val newStack: SplitStackResponseNewStack
)
