package achievements

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.brivivia.AchievementCategory
import app.brivivia.AchievementsRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** ViewModel for the achievements screen: the user's achievements of all categories and a summary. */
class AchievementsViewModel(
    private val achievementsRepository: AchievementsRepository,
) : ViewModel() {
    private val _uiState = MutableStateFlow(AchievementsUiState())
    val uiState: StateFlow<AchievementsUiState> = _uiState.asStateFlow()

    init { loadAchievements() }

    /** Loads all categories, unearned ones included; a failure keeps the previous list. */
    fun loadAchievements() {
        viewModelScope.launch {
            _uiState.update { it.copy(isLoading = true, error = null) }
            achievementsRepository.fetchAchievements(includeHidden = true, category = null)
                .onSuccess { (list, summary) -> _uiState.update { it.copy(achievements = list, summary = summary, isLoading = false) } }
                .onFailure { e -> _uiState.update { it.copy(isLoading = false, error = e.message) } }
        }
    }

    /** Marks [category] as the one the user picked; every category is already loaded. */
    fun selectCategory(category: AchievementCategory) {
        _uiState.update { it.copy(selectedCategory = category) }
    }
}
