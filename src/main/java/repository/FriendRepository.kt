package repository

import app.brivivia.FriendRequestDisplayData
import com.brivivia.mapi.models.User

/**
 * Friend requests and the friends list, as the friends screens use them.
 */
interface FriendRepository {
    suspend fun getUser(userId: Long): Result<Unit>
    suspend fun getUserSummary(userId: Long): Result<Unit>
    suspend fun getCurrentUser(): Result<List<FriendRequestDisplayData>>
    suspend fun getBlockedUsers(): Result<List<List<User>>>
    suspend fun getFollowerCount(userId: Long): Result<Unit>
}
