/*
 * Holds one achievement's definition as the app shows it. The gameId, points and tier fields have
 * defaults, so callers may leave them out.
 */
package app.brivivia

data class AchievementData(
    val id: String,
    val name: String,
    val description: String?,
    val iconUrl: String?,
    val category: AchievementCategory?,
    val gameId: String? = null,
    val points: Int = 0,
    val tier: AchievementTier = AchievementTier.TIN,
    val requirement: String?,
    val threshold: Int?,
    val pointsReward: Int,
    val electrumReward: Int,
    val isHidden: Boolean,
    val order: Int,
)
