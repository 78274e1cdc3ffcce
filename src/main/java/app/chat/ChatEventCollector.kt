/*
 * Applies streamed events to a ChatViewModel's UI state, and its kind value picks one of two
 * roles. With kind 0 it reads UserTyping values and keeps typingUsers up to date. With any other
 * kind it reads ChatEvent values for this chat and adds, replaces or drops messages. It also
 * starts or cancels the view model's retryJob as the connection goes down or comes back. All state
 * changes go through MutableStateFlow.update, so each change is applied to the latest state.
 */
package app.chat

import androidx.lifecycle.viewModelScope
import app.stream.ChatEvent
import app.stream.ConnectionStatus
import app.stream.MessageDeleted
import app.stream.MessageEdited
import app.stream.MessageRead
import app.stream.NewMessage
import app.stream.UserTyping
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// kind 0 collects typing events, any other kind collects chat events.
class ChatEventCollector(private val viewModel: ChatViewModel, private val kind: Int) : FlowCollector<Any> {
    /**
     * Each value is cast to the type its kind expects, so a collector attached to the wrong flow
     * throws ClassCastException on its first value.
     */
    override suspend fun emit(value: Any) {
        when (kind) {
            0 -> {
                val event = value as UserTyping
                if (event.chatId != viewModel.chatId) return
                val currentUserId = viewModel.mutableUiState.value.currentUserId
                // The current user's own typing events are ignored, so they never see themselves
                // listed as typing.
                if (event.userId == currentUserId) return
                viewModel.mutableUiState.update { state ->
                    val updatedTyping = state.typingUsers.toMutableList()
                    if (event.isTyping) {
                        // Each user id appears at most once, so repeated typing events from the
                        // same user keep a single entry.
                        if (updatedTyping.none { it.userId == event.userId }) {
                            updatedTyping.add(TypingUserInfo(event.userId, event.username))
                        }
                    } else {
                        // A stop event removes every entry with that user id and does nothing if
                        // none exists.
                        updatedTyping.removeAll { it.userId == event.userId }
                    }
                    state.copy(typingUsers = updatedTyping)
                }
                if (event.isTyping) {
                    // This is launched on viewModelScope rather than awaited, so emit returns at
                    // once and later events are not held up.
                    viewModel.viewModelScope.launch {
                        RemoveItemAfterDelay(viewModel, event).run()
                    }
                }
            }
            else -> {
                val event = value as ChatEvent
                val chatId = viewModel.chatId
                when (event) {
                    is NewMessage -> {
                        if (event.chatId == chatId) {
                            val currentUserId = viewModel.mutableUiState.value.currentUserId
                            // isFromMe is worked out here by comparing the author id with the
                            // current user id, whatever value the event carried.
                            val message = event.message.copy(isFromMe = event.message.author.id == currentUserId)
                            // Prepending keeps the newest message first, and any earlier copy with
                            // the same id is dropped first. For example, [b, a] plus a re-sent a
                            // becomes [a, b].
                            viewModel.mutableUiState.update { it.copy(messages = listOf(message) + it.messages.filter { m -> m.id != message.id }) }
                        }
                    }
                    is MessageEdited -> {
                        if (event.chatId == chatId) {
                            val currentUserId = viewModel.mutableUiState.value.currentUserId
                            val message = event.message.copy(isFromMe = event.message.author.id == currentUserId)
                            viewModel.mutableUiState.update { state ->
                                state.copy(messages = state.messages.map {
                                    // The match uses event.messageId, so if that id is not in the
                                    // list, the list stays unchanged.
                                    if (it.id == event.messageId) message else it
                                })
                            }
                        }
                    }
                    is MessageDeleted -> {
                        if (event.chatId == chatId) {
                            viewModel.mutableUiState.update { state ->
                                state.copy(messages = state.messages.filter { it.id != event.messageId })
                            }
                        }
                    }
                    is MessageRead -> {
                    }
                    is ConnectionStatus -> {
                        // While disconnected, a fallback job runs; it stops once the connection is back.
                        if (!event.connected) {
                            // The check is true both for a null job and for one that has finished
                            // or been cancelled, so repeated disconnect events never start a
                            // second loop.
                            if (viewModel.retryJob?.isActive != true) {
                                viewModel.retryJob = viewModel.viewModelScope.launch {
                                    pollingLoopCoroutine(this, viewModel)
                                }
                            }
                        } else {
                            viewModel.retryJob?.cancel()
                            // The field is cleared so that the next disconnect launches a new job
                            // instead of testing a cancelled one.
                            viewModel.retryJob = null
                        }
                    }
                    else -> {}
                }
            }
        }
    }
}
