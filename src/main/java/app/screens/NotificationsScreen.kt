/*
 * Shows NotificationsViewModel's uiState as a row of bulk actions, an optional rewards card, an
 * error line and a list of notification rows. Taps go through NotificationClickHandler, which gets
 * the note and the view model and calls back with a link that this screen routes to the post or
 * user callback. Deletion comes from the swipe box in NotificationRow, which calls its onDelete
 * only when an end-to-start swipe is confirmed. Every counter and flag comes from the state, so
 * buttons and the card appear or vanish as it changes.
 */
package app.screens

import app.theme.LocalThemeColors
import app.notifications.RewardsCard
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.SwipeToDismissBox
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberSwipeToDismissBoxState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.actions.SwitchedAction
import app.brivivia.NotificationData
import app.chat.DispatchAction
import app.notifications.NotificationClickHandler
import app.notifications.NotificationContentLambda
import notifications.NotificationsViewModel

/**
 * The notifications list with unclaimed rewards on top; opening a notification marks it read and
 * follows its link (`/post/<id>` or `/user/<name>`), swiping one away deletes it.
 */
@Composable
fun NotificationsScreen(
    onBackClick: () -> Unit,
    onPostClick: (String) -> Unit,
    onUserClick: (String) -> Unit,
) {
    val viewModel: NotificationsViewModel = hiltViewModel()
    val state by viewModel.uiState.collectAsState()
    Column(modifier = Modifier.fillMaxSize()) {
        Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp), horizontalArrangement = Arrangement.End) {
            // "Mark all read" is offered only while something is unread and is disabled while a
            // mark request runs. "Clear all" appears only when the list has entries.
            if (state.unreadCount > 0) TextButton(onClick = viewModel::markAllRead, enabled = !state.isMarkingRead) { Text("Mark all read") }
            if (state.notifications.isNotEmpty()) TextButton(onClick = SwitchedAction(0, viewModel, NotificationsViewModel::class.java, "clearAll", "clearAll()V", 0, 4)::invoke) { Text("Clear all") }
        }
        // The card shows when either reward is above zero, so 0 points with 5 electrum still shows
        // it. Its claim action is the SwitchedAction built with claimRewards.
        if (state.unclaimedPoints > 0 || state.unclaimedElectrum > 0) {
            Card(modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp)) {
                Box { RewardsCard(this, LocalThemeColors.current, state.unclaimedPoints, state.unclaimedElectrum, SwitchedAction(0, viewModel, NotificationsViewModel::class.java, "claimRewards", "claimRewards()V", 0, 5)::invoke) }
            }
        }
        state.error?.let { Text(it, modifier = Modifier.padding(12.dp)) }
        Box(modifier = Modifier.fillMaxSize()) {
            when {
                // The spinner replaces the list only while nothing has been loaded. A reload with
                // notes already present keeps the list on screen.
                state.isLoading && state.notifications.isEmpty() -> CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                state.notifications.isEmpty() -> Text("No notifications yet", modifier = Modifier.align(Alignment.Center))
                else -> LazyColumn(modifier = Modifier.fillMaxSize()) {
                    items(state.notifications, key = { it.id }) { note ->
                        // NotificationClickHandler marks it read and hands on its link.
                        NotificationRow(note, onDelete = DispatchAction(viewModel, 23, note), onClick = NotificationClickHandler(note, viewModel) { link ->
                            val href = link as String
                            // The link arrives untyped and is cast to String. "/post/" is tested
                            // before "/user/", and the id is whatever follows the last slash, so
                            // "/post/123" gives "123" while a trailing slash gives an empty id.
                            // Links with neither segment do nothing.
                            when {
                                "/post/" in href -> onPostClick(href.substringAfterLast('/'))
                                "/user/" in href -> onUserClick(href.substringAfterLast('/'))
                            }
                        })
                    }
                    // One extra item from NotificationContentLambda follows the notes at the end
                    // of the list.
                    item(content = NotificationContentLambda.itemContent)
                }
            }
        }
    }
}

/** One notification, swiped from the end to delete; unread ones are drawn in bold. */
@Composable
private fun NotificationRow(note: NotificationData, onDelete: () -> Unit, onClick: () -> Unit) {
    // Only an end-to-start target is accepted, and onDelete runs inside this check, as the swipe
    // is confirmed. Any other target value is refused.
    val dismiss = rememberSwipeToDismissBoxState(confirmValueChange = { value ->
        (value == SwipeToDismissBoxValue.EndToStart).also { if (it) onDelete() }
    })
    // Start-to-end dismissal is switched off, so that direction never reaches the check above. The
    // swipe background also comes from NotificationContentLambda.
    SwipeToDismissBox(
        state = dismiss,
        enableDismissFromStartToEnd = false,
        modifier = Modifier.padding(horizontal = 12.dp, vertical = 4.dp),
        backgroundContent = NotificationContentLambda.swipeContent,
    ) {
        Card(modifier = Modifier.fillMaxWidth().clickable(onClick = onClick)) {
            Column(modifier = Modifier.padding(12.dp)) {
                // Unread notes get a bold title, and the subtitle and body lines are left out when
                // null.
                Text(note.title, fontWeight = if (note.isRead) FontWeight.Normal else FontWeight.Bold)
                note.subtitle?.let { Text(it) }
                note.body?.let { Text(it) }
                Text(note.timestamp)
            }
        }
    }
}
