/*
 * A no-argument action bound to one scene and source that edits the SceneManager's state: kind 0
 * flips the source's visibility, and any other kind removes it. Both paths rebuild the scenes list
 * and assign a new state, leaving other scenes untouched.
 */
package app.stream.ui

import app.broadcast.Scene
import app.broadcast.SceneManager
import app.broadcast.SceneSource

class SceneSourceAction(
    private val store: SceneManager,
    private val scene: Scene,
    private val source: SceneSource,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                // Toggle the source's visibility and replace it within its scene
                val updated = source.copy(visible = !source.visible)
                val sceneId = scene.sceneId
                // The flip is based on the captured source, not on the stored one, so the captured
                // visible flag decides the result.
                val current = store.state.value
                val scenes = current.scenes.map { s ->
                    if (s.sceneId == sceneId) {
                        s.copy(sources = s.sources.map { if (it.sourceId == updated.sourceId) updated else it })
                    } else {
                        s
                    }
                }
                store.state.value = current.copy(scenes = scenes)
            }
            else -> {
                // Remove the source from its scene
                val sourceId = source.sourceId
                val sceneId = scene.sceneId
                val current = store.state.value
                val scenes = current.scenes.map { s ->
                    if (s.sceneId == sceneId) {
                        // The filter drops every source with that id; if none matches, the list
                        // stays as it is.
                        s.copy(sources = s.sources.filter { it.sourceId != sourceId })
                    } else {
                        s
                    }
                }
                store.state.value = current.copy(scenes = scenes)
            }
        }
    }
}
