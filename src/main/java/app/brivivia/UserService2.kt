package app.brivivia

/**
 * Each method returns the result of one FriendService call as is.
 */
class UserService2(private val userRepository: FriendService) {
    suspend fun getUser(userId: Long) = userRepository.acceptFriendRequest(userId)

    suspend fun getUserSummary(userId: Long) = userRepository.declineFriendRequest(userId)

    suspend fun getCurrentUser() = userRepository.listReceivedFriendRequests()

    suspend fun getBlockedUsers() = userRepository.listFriends()

    suspend fun getFollowerCount(userId: Long) = userRepository.removeFriend(userId)
}
