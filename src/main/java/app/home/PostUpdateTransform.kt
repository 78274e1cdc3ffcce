/*
 * Maps a stream event onto a post: kind 0 replaces the content from a PostEditedEvent, and any
 * other kind reads a PostReactionEvent.
 */
package app.home

import app.profile2.Post2
import app.stream.PostEditedEvent
import app.stream.PostReactionEvent
import app.stream.StreamEventMarker

class PostUpdateTransform(private val source: StreamEventMarker, private val kind: Int) : (Post2) -> Post2 {
    override operator fun invoke(it: Post2): Post2 {
        when (kind) {
            0 -> return it.copy(content = (source as PostEditedEvent).newContent)
            else -> {
                val event = source as PostReactionEvent
                // Only like reactions change the post, setting likeCount to the event's count.
                if (event.reaction == "like") {
                    return it.copy(likeCount = event.count)
                }
                return it
            }
        }
    }
}
