/*
 * Draws one row of a lazy list. The renderer holds the whole item list and an integer kind, and
 * invoke casts the item at the given index to the type that kind expects before passing it to the
 * matching row composable. Kinds 0 through 7 each have their own row, and any other value,
 * including a negative one, falls through to the moderation queue item.
 */
package app.bots

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.achievements.AchievementsSection
import app.achievements.ModerationQueueItem
import app.brivivia.EventRsvpData
import app.brivivia.TransitItineraryData
import app.brivivia.UserAchievementData
import app.core.ui.ErrorBanner
import app.media.BotRow
import app.media.WebhookRow
import app.moderation.ui.UptimeStats
import app.shop.ShopItem
import app.stream.ui.ChatMessage2
import app.theme.LocalThemeColors
import app.ui.infoRow
import app.uptime.UptimeSample
import app.util.InventoryHeader
import com.brivivia.mapi.models.ListModerationQueueResponseItemsItem
import com.brivivia.mapi.models.ListMyWebhooksResponseWebhooksItem

/**
 * Renders the list entry at a given index; [kind] selects which list and row layout is used.
 */
@Suppress("unused")
class DevPortalItemRenderer(
    private val items: List<Any?>,
    private val kind: Int,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Each branch casts inside itself, so an item of the wrong type for kind throws
        // ClassCastException during composition, and an index outside items throws
        // IndexOutOfBoundsException.
        when (kind) {
            0 -> { WebhookRow(items[index] as ListMyWebhooksResponseWebhooksItem) }
            1 -> { BotRow(items[index] as BotSummary) }
            2 -> { ErrorBanner(items[index] as UserAchievementData) }
            3 -> {
                val message = items[index] as ChatMessage2
                // The chat line sits on black at 0.4 alpha with 8dp rounded corners, and the name
                // and the message text are laid out side by side in one Row.
                Row(
                    modifier = Modifier
                        .background(Color.Black.copy(alpha = 0.4f), RoundedCornerShape(8.dp))
                        .padding(horizontal = 8.dp, vertical = 4.dp),
                ) {
                    // A null username shows as "User", so username "mod1" with text "hi" renders
                    // "mod1: hi" and an anonymous message renders "User: hi".
                    Text(
                        text = (message.username ?: "User") + ": ",
                        color = LocalThemeColors.current.primary,
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.labelSmall,
                    )
                    Text(text = message.text, color = Color.White, style = MaterialTheme.typography.labelSmall)
                }
            }
            // Only kind 4 follows its row with an 8dp spacer, and every other branch emits its row
            // alone.
            4 -> {
                infoRow(items[index] as EventRsvpData)
                Spacer(modifier = Modifier.height(8.dp))
            }
            5 -> { InventoryHeader(items[index] as ShopItem) }
            6 -> { UptimeStats(items[index] as UptimeSample) }
            7 -> { AchievementsSection(items[index] as TransitItineraryData) }
            else -> { ModerationQueueItem(items[index] as ListModerationQueueResponseItemsItem) }
        }
    }
}
