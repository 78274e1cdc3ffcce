/*
 * Declares the suspend calls for looking up other users and for follows and friend requests, each
 * answering with a Result; a lookup by name gives a list of User, one by username a single User2.
 */
package repository

import app.brivivia.FriendshipStatusData
import app.profile2.User2
import com.brivivia.mapi.models.User

/**
 * Other users: profiles, follows and friend requests, as the profile, new-chat and call screens
 * use them.
 */
interface UserRepository {
    suspend fun getUserByName(name: String): Result<List<User>>
    /**
     * Takes ids as Strings, while the follow and friend calls below take Long ids.
     */
    suspend fun getUsers(ids: List<String>): Result<List<User>>
    suspend fun getUserByUsername(username: String): Result<User2>
    suspend fun getFriends(): Result<List<User>>
    suspend fun getFriendshipStatus(id: Long): Result<FriendshipStatusData>
    suspend fun isFollowing(id: Long): Result<Boolean>
    suspend fun followUser(id: Long): Result<Unit>
    suspend fun unfollowUser(id: Long): Result<Unit>
    suspend fun createFriendRequest(id: Long): Result<Unit>
    suspend fun acceptFriendRequest(id: Long): Result<Unit>
    suspend fun declineFriendRequest(id: Long): Result<Unit>
}
