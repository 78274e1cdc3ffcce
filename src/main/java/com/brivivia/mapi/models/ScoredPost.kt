/*
 * Holds one post together with a numeric score; counts and timestamps stay as strings, and only
 * fields with null defaults may be missing from the input.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * The serializer requires id, echoes, author, likes, publish, replies, created and score, and
 * decoding fails without them. bodyType stays a raw JsonElement, so it accepts any JSON shape.
 */
@Serializable
data class ScoredPost(
    val id: String,
    val body: String? = null,
    val bodyType: JsonElement? = null,
    val echoes: String,
    val group: String? = null,
    val hashtags: List<String>? = null,
    val author: String,
    val likes: String,
    val loves: String? = null,
    val views: String? = null,
    val publish: String,
    val replies: String,
    val title: String? = null,
    val thread: List<String>? = null,
    val shortcode: String? = null,
    val replyTo: String? = null,
    val echoing: String? = null,
    val attachments: List<String>? = null,
    val created: String,
    val updated: String? = null,
    val deleted: String? = null,
    val editHistory: List<ScoredPostEditHistoryItem>? = null,
    val ogImage: String? = null,
    val score: Double,
    val contentWarnings: List<String>? = null,
    val subscriberOnly: Boolean? = null,
    val requiredSubscriptionTier: String? = null,
    val quizId: String? = null,
    val apId: String? = null,
    val apUrl: String? = null,
    val apRemote: Boolean? = null,
    val apAttributedTo: String? = null
)
