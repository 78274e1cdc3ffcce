/*
 * Serializable thread item in which id, title and authorId are required, while the other fields
 * default to null, so kotlinx.serialization can still decode input that omits them.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
public data class ListForumThreadsResponseThreadsItem(
  public val id: String,
  public val title: String,
  public val authorId: String,
  public val pinned: Boolean? = null,
  public val locked: Boolean? = null,
  public val replyCount: Int? = null,
  public val lastReplyAt: String? = null,
  public val created: String? = null,
)
