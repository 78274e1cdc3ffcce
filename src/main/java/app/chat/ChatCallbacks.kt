package app.chat

import app.brivivia.ChatMessage2
import java.io.IOException
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * Reaction callbacks of a chat message (kinds 0 and 1), the cancellation handler of
 * a pending call (any other kind), and the callback resuming a waiting coroutine
 * with the call's outcome.
 */
class ChatCallbacks(
    val payload: Any?,
    val kind: Int,
    val state: Any?,
) : (Any?) -> Any, Callback {

    /**
     * Kinds 0 and 1 take the chosen emoji; any other kind takes a Throwable and cancels the
     * pending call.
     */
    override fun invoke(arg: Any?): Any {
        when (kind) {
            0 -> {
                // Picking the emoji the message already carries removes the reaction
                val emoji = arg as String
                val message = state as ChatMessage2
                val viewModel = payload as ChatViewModel
                val messageId = message.id
                // The current reaction is read from the live UI state rather than the captured
                // message, whose reaction may be stale.
                val current = viewModel.uiState.value.messages.firstOrNull { it.id == messageId }
                // If the message is no longer listed, current is null and the emoji is set rather
                // than toggled off.
                if (current?.myReaction == emoji) {
                    viewModel.toggleReaction(messageId, null)
                } else {
                    viewModel.toggleReaction(messageId, emoji)
                }
                return Unit
            }
            1 -> {
                // Unlike kind 0, this always sets the emoji, even when it matches the current one.
                val emoji = arg as String
                val messageId = (state as ChatMessage2).id
                (payload as ChatViewModel).toggleReaction(messageId, emoji)
                return Unit
            }
            else -> {
                arg as Throwable
                // Exceptions from cancel are swallowed, so the handler itself never throws.
                try {
                    (payload as Call).cancel()
                } catch (e: Throwable) {
                }
                return Unit
            }
        }
    }

    override fun onFailure(call: Call, e: IOException) {
        // If the waiting coroutine was cancelled, the continuation has already been finished, so
        // only failures while it still waits resume it.
        if (!(state as CancellableContinuation<Response>).isCancelled) {
            (state as CancellableContinuation<Response>).resumeWith(Result.failure(e))
        }
    }

    /**
     * The resumed coroutine receives the response and with it the duty to close its body.
     */
    override fun onResponse(call: Call, response: Response) {
        (state as CancellableContinuation<Response>).resume(response) { response.close() }
    }
}
