/*
 * Serializable body pairing an inventory id with a quantity to split off.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class SplitStackRequest(
  val inventoryId: String,
  val quantity: Int
)
