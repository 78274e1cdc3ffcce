package app.broadcast

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Keeps the broadcast's scenes and which one is on air. Local only: the scene screen's actions
 * write [state] and its composables read it.
 */
class SceneManager {
    val state = MutableStateFlow(SceneCollection(emptyList(), null))
}
