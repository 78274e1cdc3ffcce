/*
 * Holds a group's AI settings, including an optional daily token budget and a usage counter.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * The null defaults let decoding accept input that omits those keys.
 */
@Serializable
data class GroupAiConfig(
  val groupId: String,
  val enabled: Boolean,
  val personality: String? = null,
  val name: String? = null,
  val dailyTokenBudget: Double? = null,
  val tokensUsedToday: Double? = null,
  val lastResetDate: String? = null,
  val created: String,
  val updated: String
)
