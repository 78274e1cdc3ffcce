package achievements

import app.brivivia.AchievementCategory
import app.brivivia.AchievementsSummary
import app.brivivia.UserAchievementData

/**
 * [achievements] holds every category's achievements, unearned first; [selectedCategory] is the
 * category the user picked, null until one is picked.
 */
data class AchievementsUiState(
    val achievements: List<UserAchievementData> = emptyList(),
    val summary: AchievementsSummary? = null,
    val selectedCategory: AchievementCategory? = null,
    val isLoading: Boolean = false,
    val error: String? = null,
)
