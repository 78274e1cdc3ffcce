package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/** A user's confirmation of an existing speed camera. */
@Serializable
data class SpeedCameraConfirmation(
  val id: String,
  val cameraId: String,
  val userId: String,
  val confirmationType: String,
  val lat: Double? = null,
  val lon: Double? = null,
  val createdAt: String
)
