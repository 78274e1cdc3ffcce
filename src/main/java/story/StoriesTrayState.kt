/*
 * Holds the tray contents: the story groups and whether loading is underway.
 */
package story

import app.brivivia.StoryUserGroup

data class StoriesTrayState(
    val groups: List<StoryUserGroup>,
    val isLoading: Boolean
)
