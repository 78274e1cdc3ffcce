/*
 * Holds the body of a preference-update request as one serializable data class whose properties
 * are all nullable and default to null, so a caller can build it by naming only the settings it
 * sets. The kotlinx.serialization plugin generates the serializer, and with the default Json
 * configuration any property left at its null default is left out of the output rather than
 * written as null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * The three JsonObject properties carry nested JSON with no typed schema, so decoding checks only
 * that each is a JSON object. A missing key decodes to null.
 */
@Serializable
data class SetUserPreferencesRequest(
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
    val aiSettings: JsonObject? = null
)
