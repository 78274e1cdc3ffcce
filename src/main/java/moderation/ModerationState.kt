/*
 * Holds one immutable snapshot of the moderation screen, and each loader replaces it through copy,
 * changing only its own fields.
 */
package moderation

import com.brivivia.mapi.models.ListModerationQueueResponseItemsItem
import com.brivivia.mapi.models.ListReportsResponseReportsItem

data class ModerationState(
  val queueItems: List<ListModerationQueueResponseItemsItem>,
  val reports: List<ListReportsResponseReportsItem>,
  val totalPending: Int,
  val totalReports: Int,
  val isLoadingQueue: Boolean,
  val isLoadingReports: Boolean,
  val selectedTab: ModerationTab,
  val error: String?,
)
