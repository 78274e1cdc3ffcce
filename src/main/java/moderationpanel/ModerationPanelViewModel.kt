package moderationpanel

import com.brivivia.mapi.client.LykuClient
import moderation.ModerationViewModel

/**
 * The moderation panel's view model under the name the panel's provider uses; the queue, reports
 * and resolving are ModerationViewModel's.
 */
class ModerationPanelViewModel(client: LykuClient) : ModerationViewModel(client)
