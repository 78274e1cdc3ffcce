/*
 * Holds two state flows for the stories screen. One is the tray, loaded once from the repository
 * when the model is created. The other is the viewer, which tracks the open group, its story index
 * and a pause flag. Opening a group and advancing both update the viewer and record the newly
 * shown story as viewed in a background coroutine.
 */
package story

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.brivivia.StoryUserGroup
import repository.StoryRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class StoryViewModel(
    private val storyRepository: StoryRepository
) : ViewModel() {

    private val _trayState = MutableStateFlow(
        StoriesTrayState(
            groups = emptyList(),
            isLoading = false
        )
    )

    val trayStateFlow = _trayState.asStateFlow()

    /**
     * Internal so that the gesture handler in the same module can set the pause flag directly.
     */
    internal val _viewerState = MutableStateFlow(StoryViewerState())

    val viewerStateFlow = _viewerState.asStateFlow()

    init {
        viewModelScope.launch {
            // The loading flag is raised before the fetch, and a failure clears only that flag, so
            // the previous groups stay in place.
            _trayState.value = _trayState.value.copy(isLoading = true)
            storyRepository.getStoryFeed()
                .onSuccess { groups ->
                    _trayState.value = StoriesTrayState(
                        groups = groups,
                        isLoading = false
                    )
                }
                .onFailure {
                    _trayState.value = _trayState.value.copy(isLoading = false)
                }
        }
    }

    /** Opens [group] at its first story, which is recorded as viewed here (advancing records the rest). */
    fun openGroup(group: StoryUserGroup) {
        _viewerState.value = StoryViewerState(group = group)
        group.stories.firstOrNull()?.id?.let { storyId -> viewModelScope.launch { storyRepository.viewStory(storyId) } }
    }

    fun advanceStory() {
        val current = _viewerState.value
        val group = current.group ?: return
        // With three stories and the viewer at index 2, nextIndex 3 is not below size 3, so the
        // viewer resets to its empty state and the group closes.
        val nextIndex = current.currentIndex + 1
        if (nextIndex < group.stories.size) {
            _viewerState.value = current.copy(currentIndex = nextIndex)
            group.stories.getOrNull(nextIndex)?.id?.let { storyId ->
                viewModelScope.launch { storyRepository.viewStory(storyId) }
            }
        } else {
            // No more stories; reset the viewer state
            _viewerState.value = StoryViewerState()
        }
    }
}
