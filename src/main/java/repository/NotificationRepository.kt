package repository

import app.brivivia.NotificationPage

/**
 * Notifications and push devices, as the shell, the notifications screen and the push service use
 * them.
 */
interface NotificationRepository {
    suspend fun listNotifications(limit: Int, cursor: Int): Result<NotificationPage>
    suspend fun deleteNotifications(ids: List<Long>): Result<Unit>
    /** Returns the device id. */
    suspend fun registerDevice(fcmToken: String, deviceName: String, appVersion: String?): Result<String>
    suspend fun markNotificationsRead(ids: List<Long>): Result<Unit>
    suspend fun markAllNotificationsRead(): Result<Unit>
    suspend fun deleteAllNotifications(): Result<Unit>
    suspend fun claimRewards(): Result<Unit>
}
