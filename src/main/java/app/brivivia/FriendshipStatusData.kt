/*
 * Bundles a friendship status with an optional request identifier, null by default.
 */
package app.brivivia

data class FriendshipStatusData(
    val status: FriendshipStatus,
    val requestId: String? = null
)
