/*
 * Holds one post record for kotlinx.serialization, with engagement counts and timestamps kept as
 * strings and bodyType left as raw JSON to be read later. Optional fields default to null, so they
 * may be missing from input.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * The serializer needs id, echoes, author, likes, publish, replies and created, so decoding fails
 * if any of these seven is missing. Any other absent field is filled with null.
 */
@Serializable
data class Post(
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
    val editHistory: List<PostEditHistoryItem>? = null,
    val ogImage: String? = null,
    val score: String? = null,
    val contentWarnings: List<String>? = null,
    val subscriberOnly: Boolean? = null,
    val requiredSubscriptionTier: String? = null,
    val quizId: String? = null,
    val apId: String? = null,
    val apUrl: String? = null,
    val apRemote: Boolean? = null,
    val apAttributedTo: String? = null
)
