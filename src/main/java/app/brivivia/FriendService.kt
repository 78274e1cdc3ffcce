/*
 * Adapts LykuClient calls to repository.UserRepository and adds friend-list helpers. Each method
 * turns Long IDs into strings, calls the client once or twice, and reshapes the reply into the
 * types callers expect. Client failures come back as Result failures and are not thrown. The
 * client is the only state, and no call order is required.
 */
package app.brivivia

import app.profile2.User2
import com.brivivia.mapi.client.LykuClient
import com.brivivia.mapi.models.User
import kotlinx.serialization.json.JsonPrimitive

class FriendService(val client: LykuClient) : repository.UserRepository {

    override suspend fun acceptFriendRequest(id: Long): Result<Unit> {
        // map { } replaces any success value with Unit and passes a failure through unchanged.
        return client.acceptFriendRequest(id.toString()).map { }
    }

    override suspend fun isFollowing(id: Long): Result<Boolean> {
        return client.amIFollowing(id.toString())
    }

    override suspend fun declineFriendRequest(id: Long): Result<Unit> {
        return client.declineFriendRequest(id.toString()).map { }
    }

    override suspend fun followUser(id: Long): Result<Unit> {
        return client.followUser(id.toString()).map { }
    }

    override suspend fun getFriendshipStatus(id: Long): Result<FriendshipStatusData> {
        // The status text names a FriendshipStatus in lower case; an unknown one yields NONE
        return client.getFriendshipStatus(id.toString())
            .map { r -> FriendshipStatusData(FriendshipStatus.entries.find { it.name.equals((r.status as? JsonPrimitive)?.content, true) } ?: FriendshipStatus.NONE, r.bondId) }
    }

    override suspend fun getUserByName(name: String): Result<List<User>> {
        // A found user becomes a one-element list, and a lookup failure passes through.
        return client.getUserByName(name).map { listOf(it) }
    }

    override suspend fun getUsers(ids: List<String>): Result<List<User>> = client.getUsers(ids)

    suspend fun listReceivedFriendRequests(): Result<List<FriendRequestDisplayData>> {
        // A failed request fetch returns at once, so the later user lookup never runs.
        val requests = client.listMyFriendRequests().getOrElse { return Result.failure(it) }
        // Any exception thrown while building the list becomes a failure instead of escaping.
        return runCatching {
            // IDs of the users who sent the incoming requests
            val receivedIds = requests.received
            if (receivedIds.isEmpty()) return@runCatching emptyList()

            // A failed user lookup falls back to placeholder names
            val userList = client.getUsers(receivedIds).getOrNull() ?: emptyList()
            // If two users share an id, associateBy keeps the last one.
            val userById = userList.associateBy { it.id }
            // Output keeps received order and duplicates; id and fromUserId both hold the sender's ID.
            receivedIds.map { reqId ->
                val user = userById[reqId]
                FriendRequestDisplayData(
                    id = reqId,
                    fromUserId = reqId,
                    fromUserName = user?.name ?: (user?.username ?: "Unknown"),
                    fromUserAvatar = user?.profilePicture
                )
            }
        }
    }

    suspend fun listFriends(): Result<List<List<User>>> {
        // Each friend is wrapped alone, so three friends a, b, c give [[a], [b], [c]].
        return client.listFriends().map { friends -> friends.map { listOf(it) } }
    }

    suspend fun removeFriend(id: Long): Result<Unit> {
        return client.deleteFriendship(id.toString()).map { }
    }

    override suspend fun createFriendRequest(id: Long): Result<Unit> {
        return client.createFriendRequest(id.toString()).map { }
    }

    override suspend fun unfollowUser(id: Long): Result<Unit> {
        return client.unfollowUser(id.toString()).map { }
    }

    /**
     * Gives the same client call as listFriends, but as a flat list.
     */
    override suspend fun getFriends(): Result<List<User>> = client.listFriends()

    /** A post count that is not a number becomes 0; a missing name falls back to the username. */
    override suspend fun getUserByUsername(username: String): Result<User2> =
        client.getUserByName(username).map { User2(it.id, it.postCount.toIntOrNull() ?: 0, it.username, it.name ?: it.username, it.profilePicture, it.bio ?: "") }
}
