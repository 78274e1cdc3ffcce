/*
 * Serializable record for one order: only listingTitle may be missing from the input, in which
 * case it decodes to null; total is an Int and every other field is a String.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
public data class ListMyOrdersResponseOrdersItem(
  public val id: String,
  public val listingId: String,
  public val listingTitle: String? = null,
  public val buyerId: String,
  public val sellerId: String,
  public val total: Int,
  public val currency: String,
  public val status: String,
  public val created: String,
)
