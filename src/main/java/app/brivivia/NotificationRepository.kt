/*
 * Adapts the notification and device calls of the API client to the app's notification repository
 * interface. Most methods build a request model, call the client and map a successful response
 * into app data or Unit, so failures pass through the Result unchanged. The class keeps no state
 * of its own beyond the client.
 */
package app.brivivia

import com.brivivia.mapi.client.LykuClient
import com.brivivia.mapi.models.DeleteNotificationsRequest
import com.brivivia.mapi.models.ListNotificationsRequest
import com.brivivia.mapi.models.MarkNotificationsReadRequest
import com.brivivia.mapi.models.RegisterDeviceRequest
import kotlinx.serialization.json.JsonPrimitive

class NotificationRepository(
    private val client: LykuClient,
) : repository.NotificationRepository {
    /**
     * The cursor is sent as a plain offset. In each item, a missing posted time becomes an empty
     * timestamp, any non-null read value counts as read, and points and electrum are narrowed to
     * Int only when present.
     */
    override suspend fun listNotifications(
        limit: Int,
        cursor: Int,
    ): Result<NotificationPage> =
        client
            .listNotifications(
                ListNotificationsRequest(
                    limit = limit,
                    offset = cursor,
                ),
            ).map { response ->
                NotificationPage(
                    notifications =
                        response.notifications.map { item ->
                            NotificationData(
                                id = item.id,
                                title = item.title,
                                subtitle = item.subtitle,
                                body = item.body,
                                icon = item.icon,
                                href = item.href,
                                timestamp = item.posted.orEmpty(),
                                isRead = item.read != null,
                                points = item.points?.toInt(),
                                electrum = item.electrum?.toInt(),
                            )
                        },
                    unreadCount = response.unreadCount,
                    unclaimedCount = response.unclaimedCount,
                    unclaimedElectrumCount = response.unclaimedElectrumCount,
                )
            }

    /**
     * Ids are sent as decimal strings; for example, 42L goes out as "42". The response body is
     * dropped by mapping to Unit.
     */
    override suspend fun markNotificationsRead(ids: List<Long>): Result<Unit> =
        client
            .markNotificationsRead(
                MarkNotificationsReadRequest(notificationIds = ids.map { it.toString() }),
            ).map { }

    /**
     * Differs from markNotificationsRead only in sending null instead of a list of ids.
     */
    override suspend fun markAllNotificationsRead(): Result<Unit> =
        client.markNotificationsRead(MarkNotificationsReadRequest(notificationIds = null)).map { }

    /**
     * Same shape as markNotificationsRead: ids become strings and the response is reduced to Unit.
     */
    override suspend fun deleteNotifications(ids: List<Long>): Result<Unit> =
        client
            .deleteNotifications(
                DeleteNotificationsRequest(notificationIds = ids.map { it.toString() }),
            ).map { }

    override suspend fun deleteAllNotifications(): Result<Unit> =
        client.deleteNotifications(DeleteNotificationsRequest(notificationIds = null)).map { }

    /**
     * The platform is always sent as the JSON string "android", whatever the caller passes. Only
     * the device id the server returns is kept.
     */
    override suspend fun registerDevice(
        fcmToken: String,
        deviceName: String,
        appVersion: String?,
    ): Result<String> =
        client
            .registerDevice(
                RegisterDeviceRequest(
                    token = fcmToken,
                    platform = JsonPrimitive("android"),
                    deviceName = deviceName,
                    appVersion = appVersion,
                ),
            ).map { response -> response.deviceId }

    /**
     * Not part of the repository interface, so it can only be reached through this concrete class.
     */
    suspend fun unregisterDevice(deviceId: String): Result<Unit> =
        client.unregisterDevice(deviceId).map { }

    /** Claims the rewards of every unclaimed notification. */
    override suspend fun claimRewards(): Result<Unit> = client.claimRewards()
}
