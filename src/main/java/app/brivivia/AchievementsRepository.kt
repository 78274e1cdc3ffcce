/*
 * Loads the authenticated user's achievements through LykuClient.getMyAchievements and turns the
 * reply into app models. fetchAchievements builds a single request: it sends includeHidden as
 * includeUnearned, and sends the category's key, or null when no category is given. On success,
 * each earned and unearned entry becomes a UserAchievementData wrapped around an AchievementData,
 * and the reply's totals become an AchievementsSummary. A failed Result passes through map
 * unchanged. The reply fills no gameId, points or tier, so those keep their AchievementData
 * defaults, while missing reward, hidden and order values fall back to 0 or false.
 */
package app.brivivia

import com.brivivia.mapi.client.LykuClient
import com.brivivia.mapi.models.GetMyAchievementsRequest
import com.brivivia.mapi.models.GetMyAchievementsResponse
import com.brivivia.mapi.models.GetMyAchievementsResponseEarnedItem
import com.brivivia.mapi.models.GetMyAchievementsResponseUnearnedItem

/**
 * Achievements domain repository. Wraps mapi.
 */
class AchievementsRepository(private val client: LykuClient) {

    /** Fetch achievements for the authenticated user. */
    suspend fun fetchAchievements(
        includeHidden: Boolean,
        category: AchievementCategory?,
    ): Result<Pair<List<UserAchievementData>, AchievementsSummary>> =
        client.getMyAchievements(
            GetMyAchievementsRequest(
                includeUnearned = includeHidden,
                category = category?.key,
            )
        ).map { resp: GetMyAchievementsResponse ->
            val earned = resp.earned.map { item: GetMyAchievementsResponseEarnedItem ->
                UserAchievementData(
                    achievement = AchievementData(
                        id = item.achievement.id,
                        name = item.achievement.name,
                        description = item.achievement.description,
                        iconUrl = item.achievement.icon,
                        category = AchievementCategory.fromKey(item.achievement.category),
                        requirement = item.achievement.requirement,
                        threshold = item.achievement.threshold.toInt(),
                        pointsReward = item.achievement.pointsReward?.toInt() ?: 0,
                        electrumReward = item.achievement.electrumReward?.toInt() ?: 0,
                        isHidden = item.achievement.hidden ?: false,
                        order = item.achievement.order?.toInt() ?: 0,
                    ),
                    isEarned = true,
                    earnedAt = item.grant.grantedAt,
                    progress = 100,
                    currentValue = item.achievement.threshold.toInt(),
                )
            }
            // The reply may leave out unearned entries; a null list here gives an empty result.
            // Unearned entries take progress and currentValue as the server reports them. Earned
            // entries, by contrast, get progress fixed at 100 and currentValue set equal to their
            // threshold, so they always read as complete.
            val unearned = (resp.unearned ?: emptyList()).map { item: GetMyAchievementsResponseUnearnedItem ->
                UserAchievementData(
                    achievement = AchievementData(
                        id = item.achievement.id,
                        name = item.achievement.name,
                        description = item.achievement.description,
                        iconUrl = item.achievement.icon,
                        category = AchievementCategory.fromKey(item.achievement.category),
                        requirement = item.achievement.requirement,
                        threshold = item.achievement.threshold.toInt(),
                        pointsReward = item.achievement.pointsReward?.toInt() ?: 0,
                        electrumReward = item.achievement.electrumReward?.toInt() ?: 0,
                        isHidden = item.achievement.hidden ?: false,
                        order = item.achievement.order?.toInt() ?: 0,
                    ),
                    isEarned = false,
                    earnedAt = null,
                    progress = item.progress.toInt(),
                    currentValue = item.currentValue.toInt(),
                )
            }
            // The first argument is the earned fraction, followed by the two totals as Ints. For
            // example, with totalEarned 3 and totalAvailable 12 it is 3 / 12 = 0.25f.
            val summary = AchievementsSummary(
                // No achievements available means no progress rather than a division by zero
                if (resp.totalAvailable > 0.0) (resp.totalEarned / resp.totalAvailable).toFloat() else 0f,
                resp.totalEarned.toInt(),
                resp.totalAvailable.toInt(),
            )
            // Unearned items come first, then earned ones. Each group keeps the order the reply
            // gave it, since map preserves order.
            Pair((unearned + earned), summary)
        }
}
