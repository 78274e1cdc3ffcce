/*
 * Holds one user's group membership; toString reports it under the name GroupMembershipData.
 */
package app.brivivia

data class GroupMembership2 (
    val groupId: String,
    val userId: String,
    val permissions: List<Any?>,
    val joinedAt: String?,
) {
    override fun toString(): String =
        "GroupMembershipData(groupId=$groupId, userId=$userId, permissions=$permissions, joinedAt=$joinedAt)"
}
