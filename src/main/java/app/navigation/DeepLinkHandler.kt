package app.navigation

import androidx.compose.runtime.State
import androidx.navigation.NavController
import android.app.Activity
import android.content.Context
import java.net.URLEncoder

/**
 * Turns the path of the link that started the Activity into an in-app route,
 * navigates there and clears the Activity intent so the link is followed only
 * once. Does nothing while [loggedInState] is false.
 */
internal class DeepLinkHandler(
    private val context: Context,
    private val navigator: NavController,
    private val loggedInState: State<Boolean>,
) {

    fun handle() {
        // A link that arrives before sign-in stays on the intent, so a later call after login
        // still follows it.
        if (!loggedInState.value) return
        val activity = context as? Activity ?: return
        val data = activity.intent?.data ?: return
        val route = routeFor(data.path)
        if (route != null) {
            navigator.navigate(route)
            // Cleared only when a route matched, so an unknown link is left on the intent.
            activity.intent = null
        }
    }

    // The first path segment picks the screen, the second (if any) is its id.
    private fun routeFor(rawPath: String?): String? {
        rawPath ?: return null
        // trim removes every leading and trailing slash: "/events/42/" becomes ["events", "42"],
        // giving "event/42".
        val segments = rawPath.trim('/').split('/')
        if (segments.isEmpty()) return null
        // A path of "/" leaves one empty segment, which matches no case and returns null.
        val first = segments[0]
        return when (first) {
            "events" -> segments.getOrNull(1)?.let { id -> "event/$id" }
            "topics" -> segments.getOrNull(1)?.let { name ->
                "topic/$name?name=${URLEncoder.encode(name, "UTF-8")}"
            }
            "messages", "chat" -> segments.getOrNull(1)?.let { id -> "chat/$id" } ?: "chats"
            "g" -> segments.getOrNull(1)?.let { id -> "group/$id" } ?: "groups"
            "p", "post" -> segments.getOrNull(1)?.let { id -> "post/$id" }
            "reels" -> segments.getOrNull(1)?.let { id -> "reels/$id" } ?: "reels"
            "marketplace" -> segments.getOrNull(1)?.let { id -> "marketplace/$id" } ?: "marketplace"
            "hashtag" -> segments.getOrNull(1)?.let { tag -> "hashtag/$tag" }
            "playlist" -> "playlists"
            "live" -> when (segments.getOrNull(1)) {
                "broadcast" -> "broadcast/setup"
                // "/live" alone opens "live", while "/live/broadcast" opens "broadcast/setup"
                // rather than "live/broadcast".
                null -> "live"
                else -> "live/${segments[1]}"
            }
            "user" -> segments.getOrNull(1)?.let { id -> "user/$id" }
            "explore" -> "explore"
            "notifications" -> "notifications"
            "plus" -> "plus"
            "shop" -> "shop"
            "settings" -> "settings"
            else -> if (first.startsWith("@")) "user/${first.removePrefix("@")}" else null
        }
    }
}
