/*
 * Holds the state of one chat screen, keyed by the chatId saved-state argument, and exposes it as
 * a read-only StateFlow. Creation launches helper runs in viewModelScope: a name update always
 * runs, the message and list loads run only for a non-blank chatId, and two observers run with
 * their jobs kept. refreshChatInfo reloads messages, while updateMyReaction edits one message's
 * reaction counts locally without a network call. onCleared cancels the kept jobs and disconnects
 * the web socket when isTyping is set.
 */
package app.chat

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.brivivia.AuthRepository
import app.brivivia.ChatRepository
import app.stream.ChatWebSocketClient
import app.stream.TypingIndicatorSocket
import com.brivivia.mapi.client.LykuClient
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ChatViewModel(
    private val application: Application,
    internal val chatRepository: ChatRepository,
    internal val authRepository: AuthRepository,
    internal val typingIndicatorService: TypingIndicatorSocket,
    internal val webSocketService: ChatWebSocketClient,
    private val lykuClient: LykuClient,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Empty when the saved state has no chatId; a blank id skips the loads in init and makes
     * refreshChatInfo return early.
     */
    val chatId: String = savedStateHandle.get<String>("chatId") ?: ""

    /**
     * Starts with the chat id and empty, false or null values for every other field. It is
     * internal so other code in the module can update it.
     */
    internal val mutableUiState = MutableStateFlow(ChatUiState(chatId, "", emptyList(), emptyMap(), "", false, false, false, false, "", null, emptyList(), null, emptyList(), false, false, false, false, null))
    val uiState: StateFlow<ChatUiState> = mutableUiState.asStateFlow()

    private val client = okhttp3.OkHttpClient.Builder().build()

    internal val pollIntervalMs = 5_000L

    internal val debounceMs = 2_000L

    /**
     * onCleared disconnects the web socket only when this is true.
     */
    internal var isTyping = false
    internal var retryJob: Job? = null

    private var refreshJob: Job? = null
    private var typingJob: Job? = null

    private var sendJob: Job? = null

    init {
        viewModelScope.launch {
            UpdateNameFromStore(this@ChatViewModel).run()
        }

        // Both loads need a chat id, and they run concurrently with the name update above.
        if (chatId.isNotBlank()) {
            viewModelScope.launch {
                RefreshAndLoad(this@ChatViewModel).run()
            }
        }

        if (chatId.isNotBlank()) {
            viewModelScope.launch {
                LoadListItems(this@ChatViewModel).run()
            }
        }

        // These jobs are kept so that onCleared can cancel the long-running observers.
        refreshJob?.cancel()
        refreshJob = viewModelScope.launch {
            ObserveSecondaryFlow(this@ChatViewModel).run()
        }

        typingJob?.cancel()
        typingJob = viewModelScope.launch {
            ObserveStateFlow(this@ChatViewModel).run()
        }
    }

    internal suspend fun refreshChatInfo() {
        if (chatId.isBlank()) return
        val userId = mutableUiState.value.currentUserId
        val users = mutableUiState.value.chatUsers
        val result = chatRepository.listChatMessages(chatId.toLong(), userId, users)
        // The result carries the fetched messages together with a flag saying whether more can be
        // loaded.
        result.onSuccess { (newMessages, hasMore) ->
            val newTopMessage = newMessages.firstOrNull()?.id
            val currentTopMessage = mutableUiState.value.messages.firstOrNull()?.id
            // Only replace the list when the newest message changed
            if (newTopMessage != currentTopMessage) {
                // For example, top ids 42 and 42 keep the old list and hasMore even if later
                // messages differ, while 43 and 42 replace both.
                mutableUiState.update { s -> s.copy(messages = newMessages, hasMore = hasMore) }
            }
        }
    }

    /**
     * Moves the current user's reaction on one message. Example: reactions {a=2}, myReaction a,
     * emoji b, not a removal, gives {a=1, b=1} and myReaction b. With isRemoval it gives {a=1} and null.
     */
    internal fun updateMyReaction(messageId: String, emoji: String?, isRemoval: Boolean) {
        mutableUiState.update { state ->
            state.copy(
                messages = state.messages.map { message ->
                    if (message.id == messageId) {
                        val reactions = message.reactions.toMutableMap()
                        val reaction = message.myReaction
                        // Take back the previous reaction of the current user
                        if (reaction != null) {
                            // A missing count is treated as 1, so the stale key is removed rather
                            // than driven to zero or below.
                            val count = reactions[reaction] ?: 1
                            if (count <= 1) {
                                reactions.remove(reaction)
                            } else {
                                reactions[reaction] = count - 1
                            }
                        }
                        // A removal adds nothing new.
                        if (!isRemoval && emoji != null) {
                            // A null emoji with isRemoval false adds nothing here, and the copy
                            // below still sets myReaction to null.
                            reactions[emoji] = (reactions[emoji] ?: 0) + 1
                        }

                        message.copy(
                            reactions = reactions,
                            myReaction = if (isRemoval) null else emoji,
                        )
                    } else {
                        message
                    }
                },
            )
        }
    }

    /**
     * Jobs launched in init without a kept handle end with viewModelScope. retryJob is also set to
     * null after being cancelled.
     */
    override fun onCleared() {
        refreshJob?.cancel()
        typingJob?.cancel()
        sendJob?.cancel()
        retryJob?.cancel()
        retryJob = null
        if (isTyping) {
            webSocketService.disconnect()
        }
    }

    /**
     * sendReaction runs in viewModelScope, so it is cancelled if the view model is cleared first.
     */
    fun toggleReaction(messageId: String, emoji: String?) {
        viewModelScope.launch {
            sendReaction(messageId, emoji, this@ChatViewModel)
        }
    }
}
