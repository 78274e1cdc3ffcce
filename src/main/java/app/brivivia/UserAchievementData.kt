/*
 * Pairs an achievement with one user's earned state and progress values.
 */
package app.brivivia

data class UserAchievementData(
    val achievement: AchievementData,
    val isEarned: Boolean,
    val earnedAt: String?,
    val progress: Int,
    val currentValue: Int
)
