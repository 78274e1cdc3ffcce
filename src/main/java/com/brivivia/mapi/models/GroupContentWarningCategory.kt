/*
 * Describes one named content-warning category that belongs to a group, with an optional
 * description.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GroupContentWarningCategory(
  val id: String,
  val groupId: String,
  val name: String,
  val description: String? = null,
  val created: String
)
