/*
 * Describes one forum reply as a serializable record tied to a thread and an author by id.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Decoding may omit any field with a null default, but fails if a field without a default is
 * missing.
 */
@Serializable
data class ForumReply(
    val id:String,
    val threadId:String,
    val authorId:String,
    val parentReplyId:String?=null,
    val body:String,
    val likeCount:String?=null,
    val isBestAnswer:Boolean?=null,
    val created:String,
    val updated:String?=null,
    val deleted:String?=null,
)
