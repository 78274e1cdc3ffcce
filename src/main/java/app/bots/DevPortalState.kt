/*
 * Immutable snapshot of the portal screen, holding both lists, one loading flag per list and the
 * latest error message.
 */
package app.bots

import com.brivivia.mapi.models.ListMyWebhooksResponseWebhooksItem

data class DevPortalState(
    val webhooks: List<ListMyWebhooksResponseWebhooksItem>,
    val bots: List<BotSummary>,
    val isLoadingWebhooks: Boolean,
    val isLoadingBots: Boolean,
    val error: String?,
)
