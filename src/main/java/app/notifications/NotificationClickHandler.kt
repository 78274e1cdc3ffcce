/*
 * Handles a click either for a notification row or for a command item, chosen by which constructor
 * built it. A notification click marks an unread notification read through the view model, then
 * navigates to its link. A command click maps the command id to a navigation target, passes it to
 * onNavigate, then runs the callback. The fields are typed loosely, so each branch casts them back
 * to the types its constructor stored.
 */
package app.notifications

import app.brivivia.NotificationData
import app.chat2.ModerationTab
import app.chat2.NavigateToNewPost
import app.chat2.NavigateToProfile
import app.chat2.NavigateToSearch
import app.chat2.NavigateToSettings
import app.chat2.NavigateToZone
import app.chat2.CommandItem
import notifications.NotificationsViewModel

class NotificationClickHandler : Function0<Unit> {
    /**
     * 0 marks the notification constructor and 1 the command constructor. invoke relies on this to
     * cast source and callback correctly.
     */
    private val kind: Int
    private val source: Any?
    private val callback: Any?
    private val onNavigate: Function1<Any?, Unit>

    /**
     * callback holds the view model here; invoke only uses it for unread notifications.
     */
    constructor(notification: NotificationData, viewModel: NotificationsViewModel, onNavigate: Function1<Any?, Unit>) {
        this.kind = 0
        this.source = notification
        this.callback = viewModel
        this.onNavigate = onNavigate
    }

    constructor(command: CommandItem, onNavigate: Function1<Any?, Unit>, callback: Function0<Unit>) {
        this.kind = 1
        this.source = command
        this.onNavigate = onNavigate
        this.callback = callback
    }

    override fun invoke() {
        when (kind) {
            0 -> {
                val notification = source as NotificationData
                // markRead runs only for unread notifications. Navigation follows either way, and
                // is skipped when href is null.
                if (!notification.isRead) {
                    val viewModel = callback as NotificationsViewModel
                    viewModel.markRead(notification)
                }
                notification.href?.let { onNavigate.invoke(it) }
            }
            else -> {
                // An unknown command id does nothing: no navigation and no callback.
                when ((source as CommandItem).id) {
                    "zone-feed" -> {
                        // Each zone id opens the zone on the matching moderation tab.
                        onNavigate.invoke(NavigateToZone(ModerationTab.FEED))
                        (callback as Function0<Unit>).invoke()
                    }
                    "zone-messages" -> {
                        onNavigate.invoke(NavigateToZone(ModerationTab.MESSAGES))
                        (callback as Function0<Unit>).invoke()
                    }
                    "zone-notifications" -> {
                        onNavigate.invoke(NavigateToZone(ModerationTab.NOTIFICATIONS))
                        (callback as Function0<Unit>).invoke()
                    }
                    "zone-groups" -> {
                        onNavigate.invoke(NavigateToZone(ModerationTab.GROUPS))
                        (callback as Function0<Unit>).invoke()
                    }
                    "zone-games" -> {
                        onNavigate.invoke(NavigateToZone(ModerationTab.GAMES))
                        (callback as Function0<Unit>).invoke()
                    }
                    "action-profile" -> {
                        // Action ids navigate to fixed targets, then run the callback like the
                        // zone ids.
                        onNavigate.invoke(NavigateToProfile)
                        (callback as Function0<Unit>).invoke()
                    }
                    "action-search" -> {
                        onNavigate.invoke(NavigateToSearch)
                        (callback as Function0<Unit>).invoke()
                    }
                    "action-settings" -> {
                        onNavigate.invoke(NavigateToSettings)
                        (callback as Function0<Unit>).invoke()
                    }
                    "action-new-post" -> {
                        onNavigate.invoke(NavigateToNewPost)
                        (callback as Function0<Unit>).invoke()
                    }
                    else -> {}
                }
            }
        }
    }
}
