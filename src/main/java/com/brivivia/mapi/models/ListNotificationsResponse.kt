/*
 * Serializable response model pairing a list of notifications with unread, unclaimed and
 * unclaimedElectrum counts.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ListNotificationsResponse(
    val notifications: List<Notification>,
    val unreadCount: Int,
    val unclaimedCount: Int,
    val unclaimedElectrumCount: Int,
)
