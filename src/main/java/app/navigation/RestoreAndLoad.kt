package app.navigation

import app.chat2.ModerationTab
import app.chat2.ProfileData
import app.stream.CallEvent
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Restores the session, then loads unread counts, the current user and incoming call events. It
 * returns when cancelled, as the call events are collected until then.
 */
suspend fun restoreAndLoad(viewModel: MainViewModel): Unit = coroutineScope {
    // Awaited before any load is launched, so the loads start after the session is restored.
    viewModel.authRepository.restoreSession()
    viewModel._isLoadingState.value = true

    // The three launches run concurrently and each writes its own state.
    launch { loadUnreadCounts(viewModel) }

    launch {
        // Nothing is set when the user is null. Unparsable points become 0.
        viewModel.authRepository.fetchCurrentUser().onSuccess { response ->
            response.user?.let { user ->
                viewModel._selectedChatState.value = ProfileData(
                    userId = user.id,
                    username = user.username,
                    displayName = user.name,
                    avatarUrl = user.profilePicture,
                    points = user.points.toLongOrNull() ?: 0L,
                )
            }
        }
    }

    launch {
        // Connects before collecting incoming call events; a socket of the session before is
        // closed first, so the new one authenticates with this session's token.
        viewModel.callEventStreamService.disconnect()
        viewModel.callEventStreamService.connect()
        viewModel.callEventStreamService.incoming
            .collect { viewModel.onCallEvent(it as CallEvent) }
    }
}

/** Unread chat messages and notifications per tab. */
suspend fun loadUnreadCounts(viewModel: MainViewModel) {
    val counts = mutableMapOf<ModerationTab, Int>()
    viewModel.chatRepository.listChats(50).onSuccess { chats ->
        val unread = chats.sumOf { it.unreadCount }
        if (unread > 0) counts[ModerationTab.MESSAGES] = unread
    }
    viewModel.notificationRepository.listNotifications(1, 0).onSuccess { page ->
        val count = page.unreadCount
        if (count > 0) counts[ModerationTab.NOTIFICATIONS] = count
    }
    // Only tabs with unread items appear; if both calls fail, an empty map is published.
    viewModel._profileState.value = counts
}
