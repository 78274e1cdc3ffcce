/*
 * Runs one of 29 actions chosen by the integer kind whenever the object is invoked with no
 * arguments. Each branch casts source and callback to the types it expects, then does one of two
 * things: it calls the callback as a lambda with a field of source, or it changes a view model's
 * state and, in some branches, reloads data or launches a coroutine in that view model's scope. A
 * kind outside 0 to 28 falls to the last branch, which treats source as a Comment. If source or
 * callback does not have the expected type, the cast throws ClassCastException before any callback
 * or state change.
 */
package app.chat

import androidx.lifecycle.viewModelScope
import java.io.IOException
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Merged lambda body: one class that runs the action selected by [kind].
 */
class DispatchAction(
    val kind: Int,
    val source: Any,
    val callback: Any,
    // Only tells this constructor apart from the other one.
    @Suppress("UNUSED_PARAMETER") flag: Boolean,
) : Function0<Unit> {

    /**
     * The secondary constructor takes callback first and kind second, and passes false as the
     * flag, so it builds the same object as the primary constructor.
     */
    constructor(callback: Any, kind: Int, source: Any) : this(kind, source, callback, false)

    override fun invoke() {
        when (kind) {
            0 -> {
                // For example, kind 0 with a ChatData passes that chat's chatId to a callback of
                // type (String) -> Unit.
                source as app.brivivia.ChatData
                @Suppress("UNCHECKED_CAST")
                (callback as (String) -> Unit)(source.chatId)
            }
            1 -> {
                source as app.brivivia.ChatMessage2
                // Here callback is a view model, not a lambda, so the branch writes the message id
                // into its UI state instead of calling out.
                callback as ChatViewModel
                // Set the selected message for reactions
                callback.mutableUiState.update { it.copy(selectedMessageForReaction = source.id) }
            }
            2 -> {
                source as app.brivivia.ChatMessage2
                @Suppress("UNCHECKED_CAST")
                (callback as (String) -> Unit)(source.id)
            }
            3 -> {
                source as app.profile2.User2
                callback as SearchViewModel
                // Toggles the user in the selection
                callback.state.update { state ->
                    val newIds = if (state.selectedUsers.contains(source.id))
                        // The branch checks contains first, so an id is added only when it is
                        // absent. With selected a and b, picking b leaves a, and picking c gives
                        // a, b and c.
                        state.selectedUsers - source.id
                    else
                        state.selectedUsers + source.id
                    state.copy(selectedUsers = newIds)
                }
            }
            4 -> {
                callback as dashboard.AnalyticsViewModel
                source as String
                // The new period is written before loadDashboard runs, so anything that reads the
                // state during that call sees the new period.
                callback._uiState.value = callback._uiState.value.copy(period = source)
                callback.loadDashboard()
            }
            5 -> {
                source as app.profile2.DraftSummary
                (source.id)?.let {
                @Suppress("UNCHECKED_CAST")
                (callback as (String) -> Unit)(it)
                }
                Unit
            }
            6 -> {
                source as app.profile2.TopicSummary
                @Suppress("UNCHECKED_CAST")
                (callback as (String, String) -> Unit)(source.id, source.name)
            }
            7 -> {
                source as app.friends.FriendRequestData
                @Suppress("UNCHECKED_CAST")
                (callback as (String) -> Unit)(source.fromUserId)
            }
            8 -> {
                source as app.game.LeaderboardEntryData
                @Suppress("UNCHECKED_CAST")
                (callback as (String) -> Unit)(source.username)
            }
            9 -> {
                callback as app.groups.GroupsViewModel
                source as app.data.GroupFilter
                // The filter is updated before loadGroups, so the load starts with the new filter
                // already in state.
                callback.mutableState.update { it.copy(filter = source) }
                callback.loadGroups()
            }
            10 -> {
                source as app.brivivia.GroupData
                @Suppress("UNCHECKED_CAST")
                (callback as (String) -> Unit)(source.slug)
            }
            11 -> {
                source as app.brivivia.EventSummaryData
                @Suppress("UNCHECKED_CAST")
                (callback as (String) -> Unit)(source.id)
            }
            12 -> {
                source as app.brivivia.ForumCategory
                @Suppress("UNCHECKED_CAST")
                (callback as (String, String) -> Unit)(source.id, source.name)
            }
            13 -> {
                source as app.brivivia.ForumThreadSummary
                @Suppress("UNCHECKED_CAST")
                (callback as (String) -> Unit)(source.id)
            }
            14 -> {
                source as app.brivivia.ForumReply
                callback as app.actions.ThreadDetailViewModel
                val replyId = source.id
                // replyId is read before launch, and the coroutine runs in viewModelScope, so it
                // is tied to that view model's lifetime and invoke returns without waiting.
                callback.viewModelScope.launch {
                    app.actions.ThreadActionCoroutine(callback, replyId).run()
                }
                Unit
            }
            15 -> {
                source as app.brivivia.StreamCategory
                (callback as app.stream.ui.LiveDirectoryViewModel).selectCategory(source.id)
            }
            16 -> {
                source as app.brivivia.LiveStreamSummary
                @Suppress("UNCHECKED_CAST")
                (callback as (String) -> Unit)(source.id)
            }
            17 -> {
                source as app.broadcast.Scene
                callback as app.broadcast.SceneManager
                callback.state.value =
                    callback.state.value.copy(activeSceneId = source.sceneId)
            }
            18 -> {
                callback as app.explore.ExploreViewModel
                source as app.explore.ExploreType
                // The branch clears the results, sets currentPage to 0 and hasMore to true
                // together with the new type. loadResults then starts from an empty first page and
                // does not add to the results of the previous type.
                callback._uiState.value = callback._uiState.value.copy(
                    results = emptyList(), selectedType = source, currentPage = 0, hasMore = true
                )
                callback.loadResults()
            }
            19 -> {
                callback as app.explore.ExploreViewModel
                source as app.explore.ExploreSort
                // This does the same reset as the type branch above, but for a new sort order.
                callback._uiState.value = callback._uiState.value.copy(
                    results = emptyList(), selectedSort = source, currentPage = 0, hasMore = true
                )
                callback.loadResults()
            }
            20 -> {
                source as app.brivivia.MarketplaceListing
                @Suppress("UNCHECKED_CAST")
                (callback as (String) -> Unit)(source.id)
            }
            21 -> {
                // Unlike kind 20, which passes only the listing id, this branch hands the whole
                // MarketplaceListing to the callback.
                @Suppress("UNCHECKED_CAST")
                (callback as (app.brivivia.MarketplaceListing) -> Unit)(
                    source as app.brivivia.MarketplaceListing
                )
            }
            22 -> {
                val reader = callback as okhttp3.internal.http2.Http2Reader
                val connection = source as okhttp3.internal.http2.Http2Connection
                // OkHttp's own reader runnable for this connection does this loop: the first read
                // must bring the SETTINGS preface, reads repeat until none is left, then the
                // connection closes with the matching error codes and the reader closes quietly.
                // Its close step is internal to OkHttp, so the loop is run through it.
                connection.readerRunnable.invoke()
            }
            23 -> {
                source as app.brivivia.NotificationData
                callback as notifications.NotificationsViewModel
                val notificationId = source.id
                // The notification is looked up by id in the current UI state. If no notification
                // in the list has that id, nothing is launched.
                val notification = callback.uiState.value.notifications
                    .firstOrNull { it.id == notificationId }
                if (notification != null) {
                    // The deletion coroutine receives both the id and the notification object that
                    // was found.
                    callback.viewModelScope.launch(block = app.notifications.DeleteNotificationCoroutine(callback, notificationId, notification))
                }
                Unit
            }
            24 -> {
                source as app.brivivia.BlockedUserData
                @Suppress("UNCHECKED_CAST")
                (callback as (String) -> Unit)(source.id)
            }
            25 -> {
                (callback as app.shop.ShopViewModel).selectCategory(
                    source as app.brivivia.ShopCategory
                )
            }
            26 -> {
                source as app.brivivia.ShopItemData
                callback as app.shop.ShopViewModel
                val item = source
                val balance = callback._state.value.electrumBalance
                // Only a price strictly above the balance sets the error. A price of 40 with a
                // balance of 40 goes on to purchase, and a price of 41 does not.
                if (item.price > balance) {
                    callback._state.update { it.copy(error = "Insufficient electrum") }
                } else {
                    val itemId = item.id
                    // The purchase runs in viewModelScope, so invoke returns at once and the
                    // purchase itself does not recheck the balance here.
                    callback.viewModelScope.launch {
                        callback.purchase(itemId)
                    }
                }
                Unit
            }
            27 -> {
                @Suppress("UNCHECKED_CAST")
                (callback as (app.brivivia.GifData) -> Unit)(source as app.brivivia.GifData)
            }
            28 -> {
                source as android.content.Context
                val link = callback as app.feed2.SocialLink
                // The URL from the SocialLink is parsed and sent as an ACTION_VIEW intent through
                // the Context passed as source.
                val intent = android.content.Intent(
                    android.content.Intent.ACTION_VIEW,
                    android.net.Uri.parse(link.url)
                )
                try {
                    // If no installed activity handles the intent, ActivityNotFoundException is
                    // caught and the tap does nothing.
                    source.startActivity(intent)
                } catch (e: android.content.ActivityNotFoundException) {
                    Unit
                }
            }
            else -> {
                // Every kind not matched above ends here. The callback accepts String?, because
                // the comment's authorUsername is passed as it is and may be null.
                source as app.profile2.Comment
                @Suppress("UNCHECKED_CAST")
                (callback as (String?) -> Unit)(source.authorUsername)
            }
        }
    }
}
