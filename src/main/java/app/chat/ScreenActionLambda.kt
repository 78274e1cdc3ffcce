/*
 * Implements one Function1 whose behaviour is fixed by the integer branch given at construction,
 * with three untyped slots that each branch casts to the types it needs. Most branches take a
 * LazyListScope and build a screen's list: fixed header and footer items, sections that appear
 * only under some conditions, and an items block whose key, content type and row content all read
 * the same backing list. The other branches handle one input each: scrolling to a pinned message,
 * picking a grid cell, toggling an alert type, handling a picked photo Uri, menu and tab
 * navigation, and attaching a player observer to a lifecycle. Because the slots are untyped,
 * callers must fill them in the order each branch casts them, or invoke throws ClassCastException.
 */
package app.chat

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.media3.exoplayer.ExoPlayer
import androidx.navigation.NavController
import app.actions.CategoryViewModel
import app.actions.ForumThreadListState
import app.actions.ThreadComposableLambdas
import app.bots.DevPortalItemRenderer
import app.broadcast.AlertConfig
import app.broadcast.AlertType
import app.broadcast.BroadcastViewModel
import app.call.ContentRenderer
import app.chat2.LogoutAction
import app.chat2.ModerationAction
import app.chat2.ModerationTab
import app.chat2.ProfileAction
import app.chat2.SettingsAction
import app.chat2.ShopAction
import app.directions.hint.IndexReader
import app.dispatch.DispatchIndexedLambda
import app.entries.EntriesContent
import app.entries.EntriesUiState
import app.event.detail.EventDetailActions
import app.event.detail.EventDetailCardLambda
import app.event.detail.EventDetailContent
import app.event.detail.EventDetailUiState
import app.event.detail.EventViewModel
import app.event.detail.EventsListState
import app.event.detail.GroupViewModel
import app.event.detail.RsvpSectionLambda
import app.friends.FriendRequestsContent
import app.friends.FriendRequestsUiState
import app.friends.FriendRequestsViewModel
import app.friends.LazyItemActions
import app.groups.GroupDialogContents
import app.groups.GroupListItem
import app.groups.GroupsUiState
import app.groups.GroupsViewModel
import app.groups.LambdaDispatcher
import app.lifecycle.LifecycleDisposer
import app.lists.IndexedKeyLambda
import app.misc2.DispatchKeyLambda
import app.misc2.DispatchLambda
import app.brivivia.EventDetailData
import app.brivivia.PinnedMessage
import app.navigation.MainLoginContinuation
import app.navigation.MainViewModel
import app.notifications.NotificationRenderer
import app.notifications.NotificationsContent
import app.notifications.NotificationsUiState
import app.player.PlayerLifecycleObserver
import app.profile.EditProfileViewModel
import app.profile.PhotoProcessor
import app.requests.RequestsUiState
import app.requests.SectionHeaders
import app.requests.SectionItemLambda
import app.stream.NavigationConfigurator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Shared callback for several screens; [branch] selects which callback runs.
 */
class ScreenActionLambda(
    private val primary: Any?,
    private val secondary: Any?,
    private val tertiary: Any?,
    private val branch: Int
) : Function1<Any?, Any> {

    /**
     * Convenience constructor for the photo-picker case. It puts the arguments in a different
     * order from its own parameter list: the view model goes in primary, the scope in secondary
     * and the context in tertiary, with branch 13. Branch 13 casts the slots in exactly that
     * order, so changing either side alone breaks the casts.
     */
    constructor(scope: CoroutineScope, viewModel: EditProfileViewModel, context: Context)
            : this(viewModel, scope, context, 13)

    /**
     * The argument p1 is cast to a different type in each branch, so one instance serves only the
     * single input type its branch expects. The result type is Any: most branches yield Unit, and
     * the fallback branch yields a LifecycleDisposer.
     */
    override fun invoke(p1: Any?): Any {
        // Branch is never reassigned after construction, so every call on an instance takes the
        // same arm. Values outside 0 to 15, including negatives, fall through to the
        // player-observer arm at the end.
        return when (branch) {
            // Scroll-to-pinned-message handler: primary is the chat view model, secondary the
            // coroutine scope and tertiary the list state.
            0 -> {
                val pinnedMsg = p1 as PinnedMessage
                val msgId = pinnedMsg.id
                val viewModel = primary as ChatViewModel
                // The cast assumes the view model currently holds a ChatUiState; any other state
                // object throws here before the search runs.
                val uiState = viewModel.mutableUiState.value as ChatUiState
                val currentList = uiState.messages
                // indexOfFirst returns the position of the first message with a matching id, or -1
                // if none matches. If ids repeat, only the earliest occurrence is used.
                val index = currentList.indexOfFirst { it.id == msgId }
                
                // A pinned message that is no longer in the loaded list (index -1) is silently
                // ignored and no coroutine is launched.
                if (index >= 0) {
                    val listState = tertiary as LazyListState
                    (secondary as CoroutineScope).launch(block = LoadPageContinuation(listState, index, null))
                }
                Unit
            }
            // Search-screen list: primary is the result list, secondary the new-chat state holder
            // and tertiary the search view model. The header item is always emitted first and the
            // trailing menu item always last, so the list always has at least three entries
            // whatever the state.
            1 -> {
                val scope = p1 as LazyListScope
                val stateHolder = secondary as MutableState<NewChatUiState>
                
                scope.item(content = composableLambdaInstance(
                    479536497,
                    true,
                    StreamSectionContent(stateHolder, 1)
                ) as @Composable LazyItemScope.() -> Unit)

                // While a search is in progress, the results slot is skipped entirely, even if old
                // results exist. Only when not searching does the code choose between the
                // empty-state item and the result rows.
                if (stateHolder.value.isSearching) {
                    scope.item(content = ChatMenuLambdas.menuLambdaE)
                } else {
                    val results = primary as List<*>
                    if (results.isEmpty()) {
                        scope.item(content = composableLambdaInstance(
                            -553152019,
                            true,
                            StreamSectionContent(stateHolder, 2)
                        ) as @Composable LazyItemScope.() -> Unit)
                    } else {
                        // The key, content-type and row lambdas all capture the same results list,
                        // so index i refers to the same element in each. If the list changed
                        // between them, keys and rows would disagree.
                        val itemKey = DispatchIndexedLambda(DispatchLambda(9), 6, results)
                        val itemType = IndexedListLambda(results, 3)
                        val lambda = ListItemLambda(
                            primary = results, 
                            secondary = tertiary as SearchViewModel, 
                            tertiary = stateHolder, 
                            branch = 2
                        )
                        
                        scope.items(
                            count = results.size,
                            key = itemKey,
                            contentType = itemType,
                            itemContent = composableLambdaInstance(
                                -632812321,
                                true,
                                lambda
                            ) as @Composable LazyItemScope.(Int) -> Unit
                        )
                    }
                }

                scope.item(content = ChatMenuLambdas.menuLambdaF)
            }
            // Requests screen with two optional sections; secondary is the row callback for the
            // first section and tertiary the two-argument callback for the second.
            2 -> {
                val scope = p1 as LazyListScope
                val data = primary as MutableState<RequestsUiState>

                // Each section emits its header only when it has rows, so an empty section leaves
                // no stray header behind.
                if (!data.value.firstItems.isEmpty()) {
                    scope.item(content = SectionHeaders.firstHeader)
                    val list = data.value.firstItems
                    val itemType = IndexedListLambda(list, 8)
                    val lambda = ItemContentLambda(list, secondary as Function1<Any?, Any>, 2)
                    
                    // Passing key = null makes LazyColumn key rows by position, so inserting or
                    // removing a request shifts the identity of every later row.
                    scope.items(
                        count = list.size,
                        key = null,
                        contentType = itemType,
                        itemContent = composableLambdaInstance(
                            -632812321,
                            true,
                            lambda
                        ) as @Composable LazyItemScope.(Int) -> Unit
                    )
                }

                if (!data.value.secondItems.isEmpty()) {
                    scope.item(content = SectionHeaders.secondHeader)
                    val list = data.value.secondItems
                    val itemType = IndexedListLambda(list, 9)
                    val lambda = SectionItemLambda(0, tertiary as Function2<Any?, Any?, Any>, list)
                    
                    scope.items(
                        count = list.size,
                        key = null,
                        contentType = itemType,
                        itemContent = composableLambdaInstance(
                            -632812321,
                            true,
                            lambda
                        ) as @Composable LazyItemScope.(Int) -> Unit
                    )
                }

                // The placeholder needs both lists empty and loading finished. For example,
                // firstItems empty, secondItems empty and isLoading true shows nothing at all;
                // once isLoading becomes false with both still empty, the placeholder appears.
                if (data.value.firstItems.isEmpty() && data.value.secondItems.isEmpty() && !data.value.isLoading) {
                    scope.item(content = SectionHeaders.emptyPlaceholder)
                }
                Unit
            }
            // Friend-requests list. The footer item is appended after the rows even when the
            // request list is empty.
            3 -> {
                val scope = p1 as LazyListScope
                val data = (primary as MutableState<FriendRequestsUiState>).value
                val list = data.requests
                
                // Keys are computed per index from the requests list, so two requests that map to
                // the same key would clash. LazyColumn requires keys to be unique.
                val itemKey = DispatchIndexedLambda(DispatchLambda(18), 18, list)
                val itemType = IndexedListLambda(list, 12)
                val lambda = ListItemLambda(
                    primary = list, 
                    secondary = secondary as FriendRequestsViewModel, 
                    tertiary = tertiary as Function1<Any?, Any>, 
                    branch = 4
                )
                
                scope.items(
                    count = list.size,
                    key = itemKey,
                    contentType = itemType,
                    itemContent = composableLambdaInstance(
                        -632812321,
                        true,
                        lambda
                    ) as @Composable LazyItemScope.(Int) -> Unit
                )
                scope.item(content = FriendRequestsContent.footer)
            }
            // Plain list with no header or footer. Secondary and tertiary are two callbacks
            // forwarded unchanged to every row's content lambda.
            4 -> {
                val scope = p1 as LazyListScope
                val list = primary as List<*>
                
                val itemKey = DispatchIndexedLambda(DispatchLambda(20), 19, list)
                val itemType = IndexedListLambda(list, 13)
                val lambda = LazyItemActions(
                    list, 
                    secondary as Function1<Any?, Any?>, 
                    tertiary as Function1<Any?, Any?>, 
                    0
                )
                
                scope.items(
                    count = list.size,
                    key = itemKey,
                    contentType = itemType,
                    itemContent = composableLambdaInstance(
                        -632812321,
                        true,
                        lambda
                    ) as @Composable LazyItemScope.(Int) -> Unit
                )
            }
            // Entries list. Secondary must be a String, which is passed through to each row;
            // tertiary is the row callback. The footer always follows the rows.
            5 -> {
                val scope = p1 as LazyListScope
                val entries = (primary as MutableState<EntriesUiState>).value.entries

                val itemKey = DispatchIndexedLambda(DispatchKeyLambda(2), 23, entries)
                val itemType = IndexedListLambda(entries, 15)
                val lambda = ListItemLambda(
                    primary = entries,
                    secondary = secondary as String,
                    tertiary = tertiary as Function1<Any?, Any>,
                    branch = 6
                )

                scope.items(
                    count = entries.size,
                    key = itemKey,
                    contentType = itemType,
                    itemContent = composableLambdaInstance(
                        -1091073711,
                        true,
                        lambda
                    ) as @Composable LazyItemScope.(Int) -> Unit
                )
                scope.item(content = EntriesContent.footer)
            }
            6 -> {
                // Maps a tap to a cell of the 3x3 grid and reports it if the cell is free ('-').
                val offset = p1 as Offset
                // The grid is sized from the pointer scope's full size. Cell width comes from the
                // integer width divided by 3f, and cell height from the height converted to float
                // and divided by 3f.
                val size = (primary as PointerInputScope).size
                val w = size.width
                val h = size.height.toFloat()
                val cellW = w / 3f
                // Clamping to 0..2 keeps taps on or beyond the far edge inside the grid. For
                // example, with width 300, a tap at x = 300 gives 300 / 100 = 3, which is clamped
                // to column 2.
                val column = (offset.x / cellW).toInt().coerceIn(0, 2)
                // Row is multiplied by 3 to turn it into a row-major offset. For example, on a 300
                // by 300 grid a tap at (250, 120) gives column 2 and row 1 * 3 = 3, so cell index
                // 5 is checked and reported.
                val row = (offset.y / (h / 3f)).toInt().coerceIn(0, 2) * 3
                val keyboard = secondary as List<Char>
                // getOrNull returns null when the list holds fewer than nine characters, so a
                // short board ignores taps on missing cells instead of throwing.
                val cell = keyboard.getOrNull(row + column)
                if (cell != null && cell == '-') {
                    (tertiary as Function1<Any?, Any>).invoke(row + column)
                }
                Unit
            }
            // Groups list. The state holder is passed both as the source of the rows and into each
            // row lambda, together with the selection callback and the groups view model. The
            // footer always follows the rows.
            7 -> {
                val scope = p1 as LazyListScope
                val stateHolder = primary as MutableState<GroupsUiState>
                val data = stateHolder.value
                val items = data.groups

                scope.items(
                    count = items.size,
                    key = DispatchIndexedLambda(LambdaDispatcher(0), 26, items),
                    contentType = IndexedListLambda(items, 17),
                    itemContent = composableLambdaInstance(
                        -632812321,
                        true,
                        GroupListItem(
                            items = items,
                            onGroupSelected = secondary as Function1<Any?, Any?>,
                            viewModel = tertiary as GroupsViewModel,
                            stateHolder = stateHolder,
                            branch = 0
                        )
                    ) as @Composable LazyItemScope.(Int) -> Unit
                )

                scope.item(content = GroupDialogContents.footer)
            }
            // Event detail list. The event card and the RSVP section are always emitted. The RSVP
            // header and the RSVP rows are added only when the current state has at least one
            // RSVP.
            8 -> {
                val scope = p1 as LazyListScope
                val state = primary as EventDetailData
                val viewModel = secondary as EventViewModel
                val stateHolder = tertiary as MutableState<EventDetailUiState>

                scope.item(
                    content = composableLambdaInstance(
                        1498005344,
                        true,
                        EventDetailCardLambda(state, 1)
                    ) as @Composable LazyItemScope.() -> Unit
                )

                scope.item(
                    content = composableLambdaInstance(
                        79583383,
                        true,
                        RsvpSectionLambda(
                            viewModel = viewModel,
                            stateHolder = stateHolder,
                            idx = 1
                        )
                    ) as @Composable LazyItemScope.() -> Unit
                )

                // The state holder is read again to get the rsvps at 344 instead of reusing one
                // snapshot. Both reads happen in the same list-building pass.
                if ((stateHolder.value).rsvps.isNotEmpty()) {
                    scope.item(
                        content = composableLambdaInstance(
                            -681211205,
                            true,
                            StreamSectionContent(stateHolder, 8)
                        ) as @Composable LazyItemScope.() -> Unit
                    )

                    val rsvps = stateHolder.value.rsvps

                    scope.items(
                        count = rsvps.size,
                        key = DispatchIndexedLambda(LambdaDispatcher(1), 28, rsvps),
                        contentType = IndexedListLambda(rsvps, 18),
                        itemContent = composableLambdaInstance(
                            -632812321,
                            true,
                            DevPortalItemRenderer(rsvps, 2)
                        ) as @Composable LazyItemScope.(Int) -> Unit
                    )
                }

                scope.item(content = EventDetailContent.footer)
            }
            // Paged events list. Secondary is the row callback and tertiary the group view model
            // used by the load-more item.
            9 -> {
                val scope = p1 as LazyListScope
                val stateHolder = primary as MutableState<EventsListState>
                val state = stateHolder.value
                val items = state.events

                scope.items(
                    count = items.size,
                    key = DispatchIndexedLambda(LambdaDispatcher(2), 29, items),
                    contentType = IndexedListLambda(items, 19),
                    itemContent = composableLambdaInstance(
                        -632812321,
                        true,
                        ItemContentLambda(items, secondary as Function1<Any?, Any>, 3)
                    ) as @Composable LazyItemScope.(Int) -> Unit
                )

                // The load-more item appears only while hasMore is true, and it is placed after
                // the last event but before the footer.
                if (stateHolder.value.hasMore) {
                    scope.item(
                        content = composableLambdaInstance(
                            -1596457331,
                            true,
                            ContentRenderer(tertiary as GroupViewModel, 6)
                        ) as @Composable LazyItemScope.() -> Unit
                    )
                }

                scope.item(content = EventDetailActions.footer)
            }
            // Forum-thread list, laid out the same way as the events list. Keys come from
            // IndexedKeyLambda instead of DispatchIndexedLambda, and the load-more item takes a
            // CategoryViewModel.
            10 -> {
                val scope = p1 as LazyListScope
                val stateHolder = primary as MutableState<ForumThreadListState>
                val state = stateHolder.value
                val items = state.threads

                scope.items(
                    count = items.size,
                    key = IndexedKeyLambda(
                        LambdaDispatcher(4),
                        2,
                        items
                    ),
                    contentType = IndexedListLambda(items, 21),
                    itemContent = composableLambdaInstance(
                        -632812321,
                        true,
                        ItemContentLambda(items, secondary as Function1<Any?, Any>, 4)
                    ) as @Composable LazyItemScope.(Int) -> Unit
                )

                if (stateHolder.value.hasMore) {
                    scope.item(
                        content = composableLambdaInstance(
                            -1515251030,
                            true,
                            ContentRenderer(tertiary as CategoryViewModel, 8)
                        ) as @Composable LazyItemScope.() -> Unit
                    )
                }

                scope.item(content = ThreadComposableLambdas.footer)
            }
            // Alert-type toggle: p1 is the new checked state, primary the type being toggled and
            // tertiary the config holder. The holder is not written here. The new config goes to
            // the broadcast view model through dispatchAction, which receives a copy with only
            // alertTypes changed.
            11 -> {
                val enabled = p1 as Boolean
                val alertType = primary as AlertType
                val stateHolder = tertiary as MutableState<AlertConfig>
                val config = stateHolder.value
                
                // A true input adds the type with + and a false input removes it with -. If
                // alertTypes is a Set, turning on a type that is already present leaves it
                // unchanged.
                val updatedTypes = if (enabled) {
                    config.alertTypes + alertType
                } else {
                    config.alertTypes - alertType
                }
                
                (secondary as BroadcastViewModel).dispatchAction(
                    stateHolder.value.copy(alertTypes = updatedTypes)
                )
                Unit
            }
            // Notifications list. Content types come from IndexReader rather than
            // IndexedListLambda, the rows receive the NotificationRenderer and the click callback,
            // and the footer always follows.
            12 -> {
                val scope = p1 as LazyListScope
                val stateHolder = primary as MutableState<NotificationsUiState>
                val state = stateHolder.value
                val notifications = state.notifications

                scope.items(
                    count = notifications.size,
                    key = IndexedKeyLambda(
                        LambdaDispatcher(12),
                        10,
                        notifications
                    ),
                    contentType = IndexReader(notifications, 1),
                    itemContent = composableLambdaInstance(
                        -632812321,
                        true,
                        ListItemLambda(
                            primary = notifications,
                            secondary = secondary as NotificationRenderer,
                            tertiary = tertiary as Function1<Any?, Any>,
                            branch = 11
                        )
                    ) as @Composable LazyItemScope.(Int) -> Unit
                )

                scope.item(content = NotificationsContent.footer)
            }
            13 -> {
                // The argument may be null, and a null Uri does nothing. Only a non-null Uri
                // starts PhotoProcessor, which is launched in the supplied scope together with the
                // view model and context.
                val uri = p1 as Uri?
                if (uri != null) {
                    val viewModel = primary as EditProfileViewModel
                    val context = tertiary as Context
                    val scope = secondary as CoroutineScope
                    
                    scope.launch(block = PhotoProcessor(viewModel, context, uri, null))
                }
                Unit
            }
            // Menu-action handler. The flag in tertiary is set to false before any navigation, so
            // the menu is dismissed even when navigation or the launch below throws.
            14 -> {
                val action = p1 as ModerationAction
                (tertiary as MutableState<Boolean>).value = false
                
                when {
                    action == ProfileAction -> {
                        (primary as NavController).navigate("profile")
                    }
                    action == ShopAction -> {
                        (primary as NavController).navigate("shop")
                    }
                    action == SettingsAction -> {
                        (primary as NavController).navigate("settings")
                    }
                    // Logout starts a coroutine in the main view model's scope and then navigates
                    // to "login" right away. The navigation does not wait for the launched work to
                    // finish.
                    action == LogoutAction -> {
                        val viewModel = secondary as MainViewModel
                        viewModel.viewModelScope.launch(block = MainLoginContinuation(viewModel, null))
                        (primary as NavController).navigate("login", NavigationConfigurator(21))
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                Unit
            }
            // Tab handler: primary is the current route, secondary the nav controller and tertiary
            // a state cleared on each tab change. The ordinal decides the route; for example,
            // ordinal 2 maps to "chats". The mapping depends on the declaration order of
            // ModerationTab, and an ordinal above 6 throws.
            15 -> {
                val tab = p1 as ModerationTab
                val route = when (tab.ordinal) {
                    0 -> "home"
                    1 -> "games"
                    2 -> "chats"
                    3 -> "notifications"
                    4 -> "apps"
                    5 -> "groups"
                    6 -> "profile"
                    else -> throw NoWhenBranchMatchedException()
                }
                
                // Selecting the tab that is already current does nothing: the state is not cleared
                // and no navigation is pushed.
                if (route != primary as String) {
                    (tertiary as MutableState<Any?>).value = null
                    (secondary as NavController).navigate(route, NavigationConfigurator(22))
                }
                Unit
            }
            else -> {
                // Fallback arm for every other branch value. It adds a PlayerLifecycleObserver for
                // the player and position state to the owner's lifecycle. It returns a
                // LifecycleDisposer built with the same owner and observer, so the caller can
                // later detach exactly that observer.
                val player = secondary as ExoPlayer
                val pos = tertiary as MutableState<*>
                
                val listener = PlayerLifecycleObserver(player, 1, pos)
                val lifecycle = primary as LifecycleOwner
                lifecycle.lifecycle.addObserver(listener)
                LifecycleDisposer(lifecycle, 14, listener)
            }
        }
    }
}
