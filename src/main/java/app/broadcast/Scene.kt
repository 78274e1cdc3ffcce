package app.broadcast

import java.util.UUID

/**
 * All scenes of a broadcast, in the order they were added; activeSceneId is the one on air, or
 * null.
 */
data class SceneCollection(
    val scenes: List<Scene>,
    val activeSceneId: String?
)

/**
 * A named layout of sources; sources are drawn in list order.
 */
data class Scene(
    val sceneName: String,
    val sources: List<SceneSource> = emptyList(),
    val sceneId: String = UUID.randomUUID().toString()
)

/**
 * One source placed in a scene; width and height are fractions of the frame (1.0 = full).
 */
data class SceneSource(
    val sourceId: String,
    val type: SourceType,
    val label: String,
    val width: Float = 1f,
    val height: Float = 1f,
    val visible: Boolean = true
)

/** What a scene source shows, as offered by the add-source dialog. */
enum class SourceType {
    CAMERA,
    SCREEN_CAPTURE,
    IMAGE,
    COLOR,
    TEXT
}
