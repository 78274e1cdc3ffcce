/*
 * Drives a live-stream viewer screen: watch loads the title, joins the stream, then feeds chat
 * messages and viewer counts into uiState from both pushed events and a 15-second poll. uiState is
 * written by this class and by the poll coroutine, each copying the latest state, while screens
 * read uiStateFlow. onCleared undoes the watch: it cancels the jobs, leaves a joined stream and
 * unsubscribes or unqueues the chat topic.
 */
package app.stream.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.msgpack.encodeToBytes
import repository.LiveStreamRepository
import app.stream.SocialStreamClient
import app.stream.MessageNewEvent
import app.stream.TopicType
import app.stream.ViewerCount
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import okio.ByteString.Companion.toByteString

class SocialStreamViewModel(
    val repository: LiveStreamRepository,
    val socialStream: SocialStreamClient
) : ViewModel() {

    val uiState = MutableStateFlow(LiveViewerState(null, false, null, 0, emptyList(), null, true))
    val uiStateFlow: StateFlow<LiveViewerState> = uiState.asStateFlow()

    /**
     * Set inside watch after a successful join; onCleared cancels it.
     */
    var subscribeJob: Job? = null
    var pollJob: Job? = null
    var pendingChatId: String? = null
    /**
     * Non-null only after joinStream succeeded; onCleared leaves this stream.
     */
    var joinedStreamId: String? = null

    /** The watched stream's title, once loaded. */
    val title = MutableStateFlow<String?>(null)

    /**
     * Joins [streamId] and follows its chat room: new messages of that room (the newest 200, those
     * without content skipped, as EventCollector kind 8) and pushed viewer counts land in uiState,
     * and the count is also polled.
     */
    fun watch(streamId: String) {
        // Runs in parallel with the join; a failed lookup leaves title null.
        viewModelScope.launch { repository.getLiveStream(streamId).onSuccess { title.value = it.title } }
        uiState.value = uiState.value.copy(isLoading = true)
        viewModelScope.launch {
            repository.joinStream(streamId).onSuccess { joined ->
                joinedStreamId = streamId
                uiState.value = uiState.value.copy(chatRoomId = joined.chatRoomId, viewerCount = joined.viewerCount)
                // Launched in the join coroutine's scope, so it is a child of viewModelScope and
                // ends with it.
                subscribeJob = launch {
                    socialStream.events.collect { event ->
                        val s = uiState.value
                        if (event is MessageNewEvent && event.chatId == s.chatRoomId) {
                            val message = event.data.mapValues { (it.value as? JsonPrimitive)?.contentOrNull }
                            // Appending and then taking the last 200 caps the list: with 200 held,
                            // one more message drops the oldest.
                            if (message["content"] != null) uiState.value = s.copy(chatMessages = (s.chatMessages + message).takeLast(200))
                        } else if (event is ViewerCount && event.streamId == streamId) {
                            uiState.value = s.copy(viewerCount = event.count)
                        }
                    }
                }
                subscribeChatCoroutine(this@SocialStreamViewModel, joined.chatRoomId)
                pollJob = launch { unreadPollCoroutine(this, this@SocialStreamViewModel, streamId) }
            }
            // Runs whether the join failed or not; on success it comes after the chat subscribe
            // call returns, since the collector and the poll are launched, not awaited.
            uiState.value = uiState.value.copy(isLoading = false)
        }
    }

    override fun onCleared() {
        subscribeJob?.cancel()
        pollJob?.cancel()
        // The joined stream is left on the client's app-lifetime scope: viewModelScope is already cancelled here.
        joinedStreamId?.let { id -> socialStream.scope.launch { repository.leaveStream(id) } }
        val chatId = uiState.value.chatRoomId
        if (chatId != null) {
            val topic = TopicType.CHAT.value
            val topicKey = SocialStreamClient.buildTopic(TopicType.CHAT, chatId)
            // Removing the key lets a later subscribeChatCoroutine for this chat send its request
            // again.
            socialStream.subscriptions.remove(topicKey)
            if (socialStream.isAuthenticated) {
                val unsub = buildMap<String, Any> {
                    put("action", "unsubscribe")
                    // The topic entry is sent only when CHAT's value is non-empty; chatId is
                    // always sent.
                    if (topic.isNotEmpty()) put("topic", topic)
                    put("chatId", chatId)
                }
                val bytes = encodeToBytes(unsub)
                // If webSocket is null, nothing is sent.
                socialStream.webSocket?.send(bytes.toByteString())
            } else {
                // Drop the queued subscription for this chat
                socialStream.pendingCommands.removeAll { it.chatId == chatId }
            }
        }
        pendingChatId?.let { cid ->
            viewModelScope.launch { subscribeChatCoroutine(this@SocialStreamViewModel, cid) }
        }
    }
}
