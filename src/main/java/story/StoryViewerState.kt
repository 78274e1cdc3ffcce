/*
 * Records the viewer's position: the open group, the story index and the paused flag.
 */
package story

import app.brivivia.StoryUserGroup

data class StoryViewerState(
    val group: StoryUserGroup? = null,
    val currentIndex: Int = 0,
    val isPaused: Boolean = false
)
