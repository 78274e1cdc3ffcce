/*
 * Keeps a list of recognised social networks with their host names. It also provides helpers that
 * turn user-typed links into a full URL and a lower-case ASCII host, plus a horizontal row
 * composable that shows a list of SocialLink items.
 */
package app.feed2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.call.ScreenLambda
import java.net.IDN
import java.net.URI
import java.util.Locale

object SocialLinks {
    val socialPlatforms: List<KnownNetwork> = listOf(
        KnownNetwork("twitter", "Twitter / X", listOf("x.com", "twitter.com")),
        KnownNetwork("instagram", "Instagram", listOf("instagram.com")),
        KnownNetwork("tiktok", "TikTok", listOf("tiktok.com")),
        KnownNetwork("youtube", "YouTube", listOf("youtube.com", "youtu.be")),
        KnownNetwork("twitch", "Twitch", listOf("twitch.tv")),
        KnownNetwork("github", "GitHub", listOf("github.com")),
        KnownNetwork("bluesky", "Bluesky", listOf("bsky.app")),
        KnownNetwork("linkedin", "LinkedIn", listOf("linkedin.com")),
        KnownNetwork("discord", "Discord", listOf("discord.com", "discord.gg")),
        KnownNetwork("mastodon", "Mastodon", listOf("mastodon.social"))
    )

    fun normalizeUrl(input: String): String {
        val trimmed = input.trim()
        if (trimmed.isEmpty()) return trimmed
        return if (Regex("^https?://.*", RegexOption.IGNORE_CASE).matches(trimmed)) {
            trimmed
        } else {
            "https://$trimmed"
        }
    }

    fun extractHost(value: String): String? {
        return try {
            val uri = URI(normalizeUrl(value))
            IDN.toASCII(uri.host ?: return null).lowercase(Locale.ROOT)
        } catch (e: Exception) {
            null
        }
    }

    @Composable
    fun SocialLinksRow(
        links: List<SocialLink>,
        modifier: Modifier
    ) {
        // An empty list emits nothing at all, not even an empty row.
        if (links.isEmpty()) return
        val context = LocalContext.current
        LazyRow(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            content = remember(links, context) {
                // The row content is a ScreenLambda built from the links, 16 and the context, kept
                // across recompositions until the list or the context changes.
                ScreenLambda(links, 16, context)
            }
        )
    }
}
