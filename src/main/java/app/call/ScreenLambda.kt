/*
 * Packs many unrelated screen callbacks into one function object: the kind fixed at construction
 * picks a branch of invoke, and state and owner are cast to whatever types that branch needs. Most
 * branches take a LazyListScope and add list items, while others handle permission results, taps,
 * tab changes, frame ticks, or launch coroutines in a view model's scope. A kind paired with state
 * or owner of the wrong type fails with a ClassCastException only when invoked, not at
 * construction. Kinds 7 and 17 return a DisposeLambda, and every other branch returns Unit.
 */
package app.call

import android.Manifest
import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.lifecycle.viewModelScope
import androidx.media3.exoplayer.ExoPlayer
import app.achievements.AchievementCard
import app.achievements.AchievementsHeader
import app.achievements.AchievementsViewModel
import app.achievements.CategorySection
import app.actions.CategoryComposableLambdas
import app.actions.CategoryItem
import app.actions.ForumCategoriesState
import app.actions.ForumThreadDetailState
import app.actions.LoadMoreRepliesItem
import app.actions.RepliesHeader
import app.actions.ReplyCard
import app.actions.ReplyComposableLambdas
import app.actions.ThreadDetailViewModel
import app.actions.ThreadHeader
import app.broadcast.SceneCard
import app.broadcast.SceneCollection
import app.broadcast.SceneManager
import app.callback.PendingCallback
import app.chat.ChatLoadMoreItem
import app.chat.ChatMessageItem
import app.chat.ChatNavActionLambdas
import app.chat.ChatUiState
import app.chat.ChatViewModel
import app.chat.GifUploadAction
import app.chat2.ModerationTab
import app.dashboard.DashboardCallbacks
import app.dashboard.DashboardTimeRangeCard
import app.dashboard.timeRanges
import app.effects.DisposeLambda
import app.feed2.PlayerHolder
import app.groups.GroupFilterChip
import app.groups.GroupsViewModel
import app.handler.HandlerHolder
import app.model.Achievement
import app.brivivia.AchievementCategory
import app.brivivia.GifData
import app.model.GroupFilter
import app.brivivia.PlaylistDetail
import app.moderation.ModerationComposableLambdas
import app.moderation.ModerationEntry
import app.moderation.ModerationItem
import app.navigation.MainViewModel
import app.navigation.onTabFive
import app.navigation.onTabTwo
import app.playlist.CreatePlaylistContinuation
import app.playlist.PlaylistComposableLambdas
import app.playlist.PlaylistHeader
import app.playlist.PlaylistItemCard
import app.playlist.PlaylistsViewModel
import app.reels.LoadMoreReelsContinuation
import app.reels.MarkReelSeenContinuation
import app.reels.ReelFeedState
import app.reels.ReelFeedViewModel
import app.semaphore.SemaphoreHolder
import app.semaphore.SemaphoreSink
import story.StoryViewModel
import app.stream.ui.CategoryCard
import app.stream.ui.LiveDirectoryHeader
import app.stream.ui.LiveDirectoryState
import app.stream.ui.LiveDirectoryViewModel
import app.stream.ui.LiveStreamViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

class ScreenLambda : (Any?) -> Any? {
    /**
     * Selects the branch of invoke, and is fixed for the object's lifetime, as are state and
     * owner.
     */
    val kind: Int
    val state: Any?
    val owner: Any?

    constructor(state: MutableState<*>, owner: Any?, kind: Int) {
        this.kind = kind
        this.state = state
        this.owner = owner
    }

    constructor(owner: Any?, kind: Int, state: Any?) {
        this.kind = kind
        this.owner = owner
        this.state = state
    }

    override operator fun invoke(arg: Any?): Any? = when (kind) {
        0 -> {
            // The map is keyed by permission name; a missing or null entry counts as denied
            // through the elvis default.
            val permissions = arg as Map<*, *>
            val cameraGranted = permissions[Manifest.permission.CAMERA] as Boolean? ?: false
            val audioGranted = permissions[Manifest.permission.RECORD_AUDIO] as Boolean? ?: false
            val granted = state as MutableState<Boolean>
            // Both permissions are required: camera true with audio missing gives false, and the
            // view model is then not notified.
            granted.value = cameraGranted && audioGranted
            if (granted.value) {
                (owner as CallViewModel).announceIncomingCall()
            }
            Unit
        }
        1 -> {
            val scope = arg as LazyListScope
            val uiState = state as State<ChatUiState>
            val messages = uiState.value.messages
            val viewModel = owner as ChatViewModel
            // Keyed by message id so item state survives reordering; duplicate ids within messages
            // make the lazy list throw.
            scope.items(messages, key = { it.id }) { message ->
                ChatMessageItem(message, viewModel, uiState)
            }
            // While loading, an extra item from ChatNavActionLambdas is appended after the
            // messages.
            if (uiState.value.isLoading) {
                scope.item(content = ChatNavActionLambdas.navBackLambda)
            }
            // The load-more item appears only when more pages exist and no load is running, so it
            // is hidden during a load.
            if (uiState.value.hasMore && !uiState.value.isLoading) {
                scope.item { ChatLoadMoreItem(viewModel) }
            }
            Unit
        }
        2 -> {
            val gif = arg as GifData
            val viewModel = owner as ChatViewModel
            val roomId = state as String
            // The upload runs in the view model's scope, so it is not tied to this callback and is
            // cancelled when the view model is cleared.
            viewModel.viewModelScope.launch(block = GifUploadAction(viewModel, roomId, gif))
            Unit
        }
        3 -> {
            val scope = arg as LazyListScope
            val callbacks = owner as DashboardCallbacks
            val selected = state as MutableState<*>
            // One card per entry of the shared timeRanges list, with the same selection state
            // passed to every card.
            scope.items(timeRanges) { range ->
                DashboardTimeRangeCard(range, callbacks, selected)
            }
            Unit
        }
        4 -> {
            val scope = arg as LazyListScope
            val viewModel = owner as GroupsViewModel
            val selected = state as MutableState<*>
            // One chip per GroupFilter entry, in declaration order.
            scope.items(GroupFilter.entries) { filter ->
                GroupFilterChip(filter, viewModel, selected)
            }
            Unit
        }
        5 -> {
            val scope = arg as LazyListScope
            val categories = (state as MutableState<ForumCategoriesState>).value.categories
            val onCategoryClick = owner as Function2<*, *, *>
            scope.items(categories, key = { it.id }) { category ->
                CategoryItem(category, onCategoryClick)
            }
            // A fixed item from CategoryComposableLambdas always follows the categories, even when
            // there are none.
            scope.item(content = CategoryComposableLambdas.categoryNameLambda)
            Unit
        }
        6 -> {
            val scope = arg as LazyListScope
            val threadState = state as MutableState<ForumThreadDetailState>
            scope.item { ThreadHeader(threadState) }
            // The thread header is always added, but the replies header only when at least one
            // reply exists.
            if (threadState.value.replies.isNotEmpty()) {
                scope.item { RepliesHeader(threadState) }
            }
            val replies = threadState.value.replies
            val viewModel = owner as ThreadDetailViewModel
            scope.items(replies, key = { it.id }) { reply ->
                ReplyCard(reply, viewModel)
            }
            if (threadState.value.hasMoreReplies) {
                scope.item { LoadMoreRepliesItem(viewModel) }
            }
            // A fixed trailing item is added after the replies whether or not more can be loaded.
            scope.item(content = ReplyComposableLambdas.replyDescriptionLambda)
            Unit
        }
        // Ignores arg and returns a DisposeLambda built from the view model and state instead of
        // Unit.
        7 -> DisposeLambda(owner as LiveStreamViewModel, 2, state as MutableState<*>)
        8 -> {
            val scope = arg as LazyListScope
            val viewModel = owner as LiveDirectoryViewModel
            val directoryState = state as State<LiveDirectoryState>
            scope.item { LiveDirectoryHeader(viewModel, directoryState) }
            val categories = directoryState.value.categories
            // Categories get no key, so their items are identified by position in the list.
            scope.items(categories) { category ->
                CategoryCard(category, viewModel, directoryState)
            }
            Unit
        }
        9 -> {
            val scope = arg as LazyListScope
            val sceneState = state as State<SceneCollection>
            val scenes = sceneState.value.scenes
            val manager = owner as SceneManager
            scope.items(scenes) { scene ->
                SceneCard(scene, manager, sceneState)
            }
            Unit
        }
        10 -> {
            val title = arg as String
            val viewModel = owner as PlaylistsViewModel
            // Creation is launched asynchronously and the Boolean state is set to false right
            // away, without waiting for the result.
            viewModel.viewModelScope.launch(block = CreatePlaylistContinuation(viewModel, title))
            (state as MutableState<Boolean>).value = false
            Unit
        }
        11 -> {
            val scope = arg as LazyListScope
            val onBack = state as () -> Unit
            val detail = owner as PlaylistDetail
            scope.item { PlaylistHeader(onBack, detail) }
            // An empty playlist gets a single placeholder item in place of item cards; the header
            // and the footer appear in both cases.
            if (detail.items.isEmpty()) {
                scope.item(content = PlaylistComposableLambdas.emptyItemLambda)
            } else {
                val items = detail.items
                scope.items(items, key = { it.id }) { item ->
                    PlaylistItemCard(item)
                }
            }
            scope.item(content = PlaylistComposableLambdas.footerLambda)
            Unit
        }
        12 -> {
            val page = arg as Int
            val feedState = state as State<ReelFeedState>
            // getOrNull turns an out-of-range page into a no-op instead of an exception.
            val reel = feedState.value.reels.getOrNull(page)
            if (reel != null) {
                val viewModel = owner as ReelFeedViewModel
                val reelId = reel.id
                // Only a true result from add launches the mark-seen call, so a reel id already
                // recorded in seenReelIds is not sent again.
                if (viewModel.seenReelIds.add(reelId)) {
                    viewModel.viewModelScope.launch(block = MarkReelSeenContinuation(viewModel, reelId))
                }
                // Prefetch the next page when within three reels of the end
                if (page >= feedState.value.reels.size - 3) {
                    val cursor = viewModel.nextCursor
                    // With 10 reels, pages 7 through 9 qualify; a null cursor or a load already in
                    // progress skips launching another.
                    if (cursor != null && !viewModel.state.value.isLoadingMore) {
                        viewModel.viewModelScope.launch(block = LoadMoreReelsContinuation(viewModel, cursor))
                    }
                }
            }
            Unit
        }
        13 -> {
            val tapX = (arg as Offset).x
            // The width is divided as an integer before conversion, so a width of 1000 gives a
            // boundary of 333.0.
            val leftThird = ((owner as PointerInputScope).size.width / 3).toFloat()
            val viewModel = state as StoryViewModel
            // A tap on the left third steps back, anywhere else advances
            if (tapX < leftThird) {
                val uiState = viewModel.mutableUiState
                val current = uiState.value
                var index = current.storyIndex
                // Stepping back stops at index 0; a left tap on the first story leaves the state
                // unchanged.
                if (index > 0) {
                    index--
                    uiState.value = current.copy(storyIndex = index)
                }
            } else {
                viewModel.advanceStory()
            }
            Unit
        }
        14 -> {
            val tab = arg as ModerationTab?
            val selectedTab = state as MutableState<ModerationTab?>
            // A null tab or a tap on the already selected tab launches nothing.
            if (tab != null && tab != selectedTab.value) {
                val ordinal = tab.ordinal
                val viewModel = owner as MainViewModel
                // Only ordinals 2 and 5 launch work on a change; any other tab just updates the
                // selection.
                if (ordinal != 2) {
                    if (ordinal == 5) {
                        viewModel.viewModelScope.launch(block = onTabFive(viewModel))
                    }
                } else {
                    viewModel.viewModelScope.launch(block = onTabTwo(viewModel))
                }
            }
            // Runs on every call, so a null argument clears the selection.
            selectedTab.value = tab
            Unit
        }
        // Ignores arg and removes queued posts of the stored callback from the holder's handler.
        15 -> {
            (owner as HandlerHolder).handler.removeCallbacks(state as PendingCallback)
            Unit
        }
        16 -> {
            val scope = arg as LazyListScope
            val achievements = owner as List<Achievement>
            val context = state as Context
            scope.items(achievements) { achievement ->
                AchievementCard(achievement, context)
            }
            Unit
        }
        // Ignores arg and, like kind 7, returns a DisposeLambda, here built from the holder and
        // the player.
        17 -> {
            val player = state as ExoPlayer
            DisposeLambda(owner as PlayerHolder, 13, player)
        }
        18 -> {
            val frameTime = arg as Long
            val lastFrame = owner as Ref.LongRef
            // The frame gap is capped at 64: with a last frame of 1000 and a frame time of 1100,
            // elapsed is 64 and the offset drops by 64 × 0.04 = 2.56. The cap also limits the jump
            // on a first tick while the last frame is still 0.
            val elapsed = (frameTime - lastFrame.element).coerceAtMost(64L)
            val offset = state as MutableFloatState
            offset.floatValue = offset.floatValue - elapsed * 0.04f
            // Stored after use, so the next tick measures its gap from this frame.
            lastFrame.element = frameTime
            Unit
        }
        // Ignores arg, clears focus first, then runs the stored action.
        19 -> {
            (owner as FocusManager).clearFocus()
            (state as () -> Unit).invoke()
            Unit
        }
        20 -> {
            val scope = arg as LazyListScope
            val viewModel = owner as AchievementsViewModel
            val selected = state as MutableState<*>
            scope.item { AchievementsHeader(viewModel, selected) }
            // One section per AchievementCategory entry, after a single header, with every section
            // sharing the selection state.
            scope.items(AchievementCategory.entries) { category ->
                CategorySection(category, viewModel, selected)
            }
            Unit
        }
        // Ignores arg and releases the holder's value into the sink.
        21 -> {
            (owner as SemaphoreSink).release((state as SemaphoreHolder).value)
            Unit
        }
        else -> {
            val scope = arg as LazyListScope
            val entries = owner as List<ModerationEntry>
            val onAction = state as Function3<*, *, *, *>
            scope.items(entries, key = { it.id }) { entry ->
                ModerationItem(entry, onAction)
            }
            // A fixed footer is always added after the entries, even when the list is empty.
            scope.item(content = ModerationComposableLambdas.footerLambda)
            Unit
        }
    }
}
