/*
 * Holds one service's status row: name, status text, uptime over four windows, average latency in
 * milliseconds and last-checked time as text.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization matches each property by its name, so renaming one changes the expected
 * key.
 */
@Serializable
public data class GetOverallStatusResponseServicesItem(
  public val name: String,
  public val status: String,
  public val uptime24h: Double,
  public val uptime7d: Double,
  public val uptime30d: Double,
  public val uptime90d: Double,
  public val avgLatencyMs: Double,
  public val lastChecked: String,
)
