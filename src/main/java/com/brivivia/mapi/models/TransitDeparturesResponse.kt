/*
 * Models a transit departures reply for kotlinx.serialization.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Only departures has no default, so decoding input that lacks it fails.
 */
@Serializable
data class TransitDeparturesResponse(
  val stop: TransitDeparturesResponseStop? = null,
  val departures: List<TransitDeparturesResponseDeparturesItem>,
  val generatedAt: String? = null,
  val realtimeAvailable: Boolean? = null,
)
