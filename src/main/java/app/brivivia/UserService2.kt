/*
 * Implements the friend repository by forwarding each override to a FriendService method, adding
 * no logic of its own.
 */
package app.brivivia

/**
 * Return types are inferred, so each one is whatever the FriendService method it calls returns.
 */
class UserService2(private val userRepository: FriendService) : repository.FriendRepository {
    override suspend fun getUser(userId: Long) = userRepository.acceptFriendRequest(userId)

    override suspend fun getUserSummary(userId: Long) = userRepository.declineFriendRequest(userId)

    override suspend fun getCurrentUser() = userRepository.listReceivedFriendRequests()

    override suspend fun getBlockedUsers() = userRepository.listFriends()

    override suspend fun getFollowerCount(userId: Long) = userRepository.removeFriend(userId)
}
