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
     * Takes the callback first; the flag in the primary constructor only keeps the two signatures
     * distinct.
     */
    constructor(callback: Any, kind: Int, source: Any) : this(kind, source, callback, false)

    /**
     * Each branch casts source and callback to the types its kind expects, so a mismatched pair
     * throws ClassCastException. Any kind outside 0 to 28 takes the Comment branch.
     */
    override fun invoke() {
        when (kind) {
            0 -> {
                source as app.brivivia.ChatData
                @Suppress("UNCHECKED_CAST")
                (callback as (String) -> Unit)(source.chatId)
            }
            1 -> {
                source as app.model.MessageData
                callback as ChatViewModel
                // Set the selected message for reactions
                callback._uiState.update { it.copy(selectedMessageIdForReaction = source.id) }
            }
            2 -> {
                source as app.model.MessageData
                @Suppress("UNCHECKED_CAST")
                (callback as (String) -> Unit)(source.id)
            }
            3 -> {
                source as app.profile2.User2
                callback as PostPage
                // Toggles the user in the selection
                callback.state.update { state ->
                    val newIds = if (state.selectedUsers.contains(source.id))
                        state.selectedUsers - source.id
                    else
                        state.selectedUsers + source.id
                    // update reruns this lambda if the state changed in the meantime, so the
                    // contains check and the toggle always act on one snapshot.
                    state.copy(selectedUsers = newIds)
                }
            }
            4 -> {
                callback as app.stats.StatsViewModel
                source as String
                callback._uiState.value = callback._uiState.value.copy(selectedPeriod = source)
                // The period is stored before loadStats is called, so the reload starts with the
                // new period already in state.
                callback.loadStats()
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
                (callback as (String) -> Unit)(source.senderId)
            }
            8 -> {
                source as app.game.LeaderboardEntryData
                @Suppress("UNCHECKED_CAST")
                (callback as (String) -> Unit)(source.username)
            }
            9 -> {
                callback as app.groups.GroupsViewModel
                source as app.model.GroupFilter
                callback._uiState.update { it.copy(currentFilter = source) }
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
                // The launched work runs later in the view model's scope and is cancelled with it.
                // Only the id is captured.
                callback.viewModelScope.launch {
                    app.actions.threadActionCoroutine(callback, replyId)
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
                (callback as (String) -> Unit)(source.streamId)
            }
            17 -> {
                source as app.broadcast.Scene
                callback as app.broadcast.SceneManager
                callback.mutableSceneState.value =
                    callback.mutableSceneState.value.copy(sceneId = source.sceneId)
            }
            18 -> {
                callback as app.explore.ExploreViewModel
                source as app.explore.ExploreType
                // Results are cleared, the page is reset to 0 and hasMore is set to true, so
                // loadResults starts the new type from the first page instead of appending to the
                // old list.
                callback._uiState.value = callback._uiState.value.copy(
                    results = emptyList(), selectedType = source, currentPage = 0, hasMore = true
                )
                callback.loadResults()
            }
            19 -> {
                callback as app.explore.ExploreViewModel
                source as app.explore.ExploreSort
                // This is the same reset as for a type change, applied to a new sort.
                callback._uiState.value = callback._uiState.value.copy(
                    results = emptyList(), selectedSort = source, currentPage = 0, hasMore = true
                )
                callback.loadResults()
            }
            20 -> {
                source as app.model.ListingSummary
                @Suppress("UNCHECKED_CAST")
                (callback as (String) -> Unit)(source.id)
            }
            21 -> {
                @Suppress("UNCHECKED_CAST")
                (callback as (app.brivivia.MarketplaceListing) -> Unit)(
                    source as app.brivivia.MarketplaceListing
                )
            }
            22 -> {
                val reader = callback as R8.s_2
                val connection = source as R8.o_2
                try {
                    // The first read passes true and must succeed. After that, reads repeat until
                    // b returns false.
                    if (!reader.b(true, this)) {
                        throw IOException("Required SETTINGS preface not received")
                    }
                    while (reader.b(false, this)) {}
                } catch (e: IOException) {
                    connection.b(2, 2, e)
                    L8.b_2.c(reader)
                    return
                } catch (e: Throwable) {
                    connection.b(3, 3, null)
                    L8.b_2.c(reader)
                    throw e
                }
                // This is reached only when reading ended without an exception.
                connection.b(1, 9, null)
                L8.b_2.c(reader)
            }
            23 -> {
                source as app.brivivia.NotificationData
                callback as app.notifications.NotificationsViewModel
                val notificationId = source.notificationId
                val notification = callback._uiState.value.notifications
                    .firstOrNull { it.notificationId == notificationId }
                // If the id is no longer in the list, nothing is launched. Otherwise the item
                // found is passed along with its id.
                if (notification != null) {
                    callback.viewModelScope.launch {
                        app.notifications.deleteNotificationCoroutine(callback, notificationId, notification)
                    }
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
                val balance = callback._uiState.value.electrumBalance
                // The check uses the balance at the moment of the tap, and an equal amount passes.
                // With price 100, a balance of 100 buys and a balance of 99 sets the error.
                if (item.price > balance) {
                    callback._uiState.update { it.copy(error = "Insufficient electrum") }
                } else {
                    val itemId = item.id
                    callback.viewModelScope.launch {
                        app.shop.purchaseCoroutine(callback, itemId)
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
                val intent = android.content.Intent(
                    android.content.Intent.ACTION_VIEW,
                    android.net.Uri.parse(link.url)
                )
                // startActivity throws ActivityNotFoundException when no installed app handles the
                // URL.
                source.startActivity(intent)
            }
            else -> {
                // This is the fallback for every kind not matched above.
                source as app.profile2.Comment
                @Suppress("UNCHECKED_CAST")
                (callback as (String) -> Unit)(source.authorUsername)
            }
        }
    }
}
