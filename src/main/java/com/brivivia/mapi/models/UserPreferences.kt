/*
 * Holds one user's stored preference record as a kotlinx.serialization data class that maps
 * directly to a JSON object. Only id is required, and every other property is nullable with a
 * default of null. A payload that leaves out a key therefore still decodes, with that setting left
 * null instead of failing.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * As a data class, copy can change one setting and keep the rest, and equality compares every
 * property, including the JsonObject fields, which stay undecoded. With the default Json settings,
 * properties still at their null default are left out when encoding. created and updated stay
 * plain strings.
 */
@Serializable
data class UserPreferences(
  val id: String,
  val theme: String? = null,
  val mode: String? = null,
  val language: String? = null,
  val reduceMovement: Boolean? = null,
  val doomscrollLimit: String? = null,
  val notifyMentions: Boolean? = null,
  val notifyReplies: Boolean? = null,
  val notifyLikes: Boolean? = null,
  val notifyFollows: Boolean? = null,
  val notifyFriendRequests: Boolean? = null,
  val notifyDirectMessages: Boolean? = null,
  val notifyGroupActivity: Boolean? = null,
  val notifyAchievements: Boolean? = null,
  val pushEnabled: Boolean? = null,
  val emailEnabled: Boolean? = null,
  val emailDigest: String? = null,
  val quietHoursStart: Double? = null,
  val quietHoursEnd: Double? = null,
  val quietHoursEnabled: Boolean? = null,
  val cwVisibility: JsonObject? = null,
  val cwAutoExpand: Boolean? = null,
  val highContrastMode: Boolean? = null,
  val fontSize: String? = null,
  val screenReaderOptimized: Boolean? = null,
  val captionsEnabled: Boolean? = null,
  val captionLanguage: String? = null,
  val notifyStories: Boolean? = null,
  val notifyEvents: Boolean? = null,
  val notifyStreams: Boolean? = null,
  val notifyTips: Boolean? = null,
  val notifySubscriptions: Boolean? = null,
  val notifyForumReplies: Boolean? = null,
  val notifyVoiceChannels: Boolean? = null,
  val notifyStreaks: Boolean? = null,
  val notifyLevelUps: Boolean? = null,
  val notifyRecommendations: Boolean? = null,
  val notifyMarketplace: Boolean? = null,
  val notifyPlugins: Boolean? = null,
  val notifyBotCommands: Boolean? = null,
  val notifyCollabDrafts: Boolean? = null,
  val notifyQuizResults: Boolean? = null,
  val notificationPriority: JsonObject? = null,
  val digestBatchInterval: Double? = null,
  val businessMode: Boolean? = null,
  val aiEnabled: Boolean? = null,
  val aiSettings: JsonObject? = null,
  val created: String? = null,
  val updated: String? = null,
)
