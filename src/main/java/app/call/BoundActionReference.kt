/*
 * A single zero-argument callback type that stands in for many UI actions: the constructor fixes a
 * receiver and an integer kind, and each call of invoke runs the action that kind selects against
 * that receiver. Each branch casts the receiver to the view model it works on. It then does one of
 * three things: calls a load method directly, launches a coroutine in that view model's
 * viewModelScope, or rewrites a state flow through a compareAndSet retry loop. Some branches check
 * state first and return early when there is nothing to do, such as when paging has no cursor or
 * no more items.
 */
package app.call

import androidx.lifecycle.viewModelScope
import app.actions.CategoryViewModel
import app.actions.LoadThreadsCoroutine
import app.actions.ThreadDetailViewModel
import actions.GroupViewModel
import app.bots.DevPortalViewModel
import app.chat.ChatListViewModel
import app.chat.ChatSearchViewModel
import app.chat.ChatViewModel
import app.chat.CreateChatCoroutine
import app.chat.SearchViewModel
import app.chat.sendMessageCoroutine
import app.event.detail.AppendItemsJob
import app.event.detail.EventViewModel
import events.EventGroupViewModel as EventsListViewModel
import app.friends.FriendRequestsViewModel
import app.friends.LoadFriendRequestsJob
import app.game.GameViewModel2 as GameSessionViewModel
import app.game.StartGameCoroutine
import app.groups.CreateGroupSubmitJob
import app.groups.CreateGroupViewModel
import app.groups.GroupDetailViewModel
import app.groups.joinGroup
import app.groups.leaveGroup
import app.groups.GroupsViewModel
import kotlinx.coroutines.launch

/** Zero-argument action bound to [receiver]; [kind] selects the action. */
class BoundActionReference(
    val receiver: Any?,
    val kind: Int,
) : kotlin.jvm.functions.Function0<Unit> {
  /**
   * Dispatches on kind with a when. Each branch casts receiver to the type it needs, so a receiver
   * of the wrong type throws ClassCastException. Any kind not listed, including negatives and
   * values above 27, falls to the last branch.
   */
  override fun invoke() {
    when (kind) {
      0 -> {
        val viewModel = receiver as CallViewModel
        // Flips the flag first, so publishState, called after the launch, publishes the new value.
        viewModel.microphoneMuted = !viewModel.microphoneMuted
        viewModel.viewModelScope.launch { viewModel.microphonePermissionJob() }
        viewModel.publishState()
      }
      1 -> {
        val viewModel = receiver as CallViewModel
        // Same order as kind 0 (toggle, launch the permission job, publish), applied to the camera
        // flag.
        viewModel.cameraEnabled = !viewModel.cameraEnabled
        viewModel.viewModelScope.launch { viewModel.cameraPermissionJob() }
        viewModel.publishState()
      }
      2 -> {
        val viewModel = receiver as CallViewModel
        // Toggles screen sharing. When room is null only the flag changes before the state is
        // published.
        viewModel.screenSharing = !viewModel.screenSharing
        val room = viewModel.room
        if (room != null) {
          val localParticipant = room.localParticipant
        }
        viewModel.publishState()
      }
      3 -> {
        val viewModel = receiver as ChatListViewModel
        viewModel.loadChatList(true)
      }
      4 -> {
        val viewModel = receiver as ChatViewModel
        // Retry loop: reads the current value and retries compareAndSet until the swap succeeds,
        // so a concurrent writer's change is not overwritten with a stale copy. Only showGifPicker
        // changes.
        while (true) {
          val text = viewModel.mutableUiState.value
          if (viewModel.mutableUiState.compareAndSet(expect = text, update =
                  text.copy(showGifPicker = false)
              )) break
        }
      }
      5 -> {
        val viewModel = receiver as ChatViewModel
        val uiState = viewModel.mutableUiState
        // Trims before checking, so input of only spaces counts as blank and nothing is sent. The
        // trimmed text is what the coroutine receives.
        val message = uiState.value.messageText.trim()
        // Nothing starts while isSending is true, so repeated taps during a send do not start a
        // second one.
        if (!message.isBlank() && !uiState.value.isSending) {
          viewModel.viewModelScope.launch { sendMessageCoroutine(viewModel, message) }
        }
      }
      6 -> {
        val viewModel = receiver as ChatViewModel
        // Same retry loop as kind 4, setting showGifPicker to true.
        while (true) {
          val text = viewModel.mutableUiState.value
          if (viewModel.mutableUiState.compareAndSet(expect = text, update =
                  text.copy(showGifPicker = true)
              )) break
        }
      }
      7 -> {
        val viewModel = receiver as ChatSearchViewModel
        // Cancels the running search, if there is one, before the state is reset. A null job is
        // skipped.
        viewModel.searchJob?.cancel(null)
        while (true) {
          val uiState = viewModel.mutableUiState
          val text = uiState.value
          // Resets the query, results, flags and error in one swap, retried until it succeeds.
          if (uiState.compareAndSet(expect = text, update =
                  text.copy(
                      query = "", results = emptyList(),
                      hasSearched = false, isSearching = false, error = null)
              )) break
        }
      }
      8 -> {
        val viewModel = receiver as SearchViewModel
        // Keeps only the selected users whose string form parses as a Long; for example ["12",
        // "abc"] gives [12].
        val userIds = viewModel.state.value.selectedUsers.mapNotNull { value -> value.toString().toLongOrNull() }
        // If nothing parses, no chat is created.
        if (!userIds.isEmpty()) {
          viewModel.viewModelScope.launch { CreateChatCoroutine(viewModel, userIds)() }
        }
      }
      9 -> {
        val viewModel = receiver as DevPortalViewModel
        viewModel.loadAll()
      }
      10 -> {
        val viewModel = receiver as FriendRequestsViewModel
        viewModel.viewModelScope.launch { LoadFriendRequestsJob(viewModel).run() }
      }
      11 -> {
        val viewModel = receiver as GameSessionViewModel
        // Kinds 11 and 12 launch the same start coroutine.
        viewModel.viewModelScope.launch { StartGameCoroutine(viewModel) }
      }
      12 -> {
        val viewModel = receiver as GameSessionViewModel
        viewModel.viewModelScope.launch { StartGameCoroutine(viewModel) }
      }
      13 -> {
        val viewModel = receiver as CreateGroupViewModel
        val state = viewModel.uiState.value
        // Submits only with a nonblank name and slug, no error, and no group created yet. The
        // snapshot read here is the one handed to the job.
        if (!state.name.isBlank() && !state.slug.isBlank() && state.error == null &&
            state.createdGroupSlug == null) {
          viewModel.viewModelScope.launch(block = CreateGroupSubmitJob(viewModel, state))
        }
      }
      14 -> {
        val viewModel = receiver as GroupDetailViewModel
        viewModel.loadGroup()
      }
      15 -> {
        val viewModel = receiver as GroupDetailViewModel
        // Returns without acting when no group is loaded or its id is null or not numeric.
        val group = viewModel.state.value.group ?: return
        val id = group.id?.toLongOrNull() ?: return
        viewModel.viewModelScope.launch { viewModel.joinGroup(id) }
      }
      16 -> {
        val viewModel = receiver as GroupDetailViewModel
        val group = viewModel.state.value.group ?: return
        val id = group.id?.toLongOrNull() ?: return
        // Same guards as kind 15, then leaves the group instead of joining it.
        viewModel.viewModelScope.launch { viewModel.leaveGroup(id) }
      }
      17 -> {
        val viewModel = receiver as GroupsViewModel
        viewModel.loadGroups()
      }
      18 -> {
        val viewModel = receiver as EventViewModel
        // Kinds 18 and 19 both reload the event.
        viewModel.loadEvent()
      }
      19 -> {
        val viewModel = receiver as EventViewModel
        viewModel.loadEvent()
      }
      20 -> {
        val viewModel = receiver as EventsListViewModel
        // Kinds 20 and 21 both reload the events list.
        viewModel.loadEvents()
      }
      21 -> {
        val viewModel = receiver as EventsListViewModel
        viewModel.loadEvents()
      }
      22 -> {
        val viewModel = receiver as EventsListViewModel
        // The last loaded event is the paging cursor. An empty list, or hasMore being false, ends
        // the branch with no request.
        val lastEvent = viewModel.state.value.events.lastOrNull()
        val event = lastEvent ?: return
        if (!viewModel.state.value.hasMore) return
        viewModel.viewModelScope.launch(block = AppendItemsJob(viewModel, event))
      }
      23 -> {
        val viewModel = receiver as GroupViewModel
        // Kinds 23 and 24 both reload the categories.
        viewModel.loadCategories()
      }
      24 -> {
        val viewModel = receiver as GroupViewModel
        viewModel.loadCategories()
      }
      25 -> {
        val viewModel = receiver as CategoryViewModel
        // Kinds 25 and 26 both reload the category.
        viewModel.loadCategory()
      }
      26 -> {
        val viewModel = receiver as CategoryViewModel
        viewModel.loadCategory()
      }
      27 -> {
        val viewModel = receiver as CategoryViewModel
        // Paging as in kind 22: the last thread is the cursor, and nothing loads when the list is
        // empty or hasMore is false.
        val lastThread = viewModel.state.value.threads.lastOrNull()
        val cursor = lastThread ?: return
        if (!viewModel.state.value.hasMore) return
        viewModel.viewModelScope.launch { LoadThreadsCoroutine(viewModel, cursor).run() }
      }
      else -> {
        // Fallback for every other kind: reloads the thread.
        val viewModel = receiver as ThreadDetailViewModel
        viewModel.loadThread()
      }
    }
  }
}
