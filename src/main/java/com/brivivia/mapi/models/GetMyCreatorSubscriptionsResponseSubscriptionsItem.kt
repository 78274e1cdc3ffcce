/*
 * Models one subscription record for kotlinx.serialization, where tier name, billing period and
 * period end are optional and default to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Decoding fails with a SerializationException if id, creatorId, tierId, status or created is
 * absent, and dates stay unparsed strings.
 */
@Serializable
public data class GetMyCreatorSubscriptionsResponseSubscriptionsItem(
  public val id: String,
  public val creatorId: String,
  public val tierId: String,
  public val tierName: String? = null,
  public val status: String,
  public val billingPeriod: String? = null,
  public val currentPeriodEnd: String? = null,
  public val created: String,
)
