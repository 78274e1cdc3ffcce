package app.stream.ui

import android.util.Log
import app.stream.SocialStreamClient
import app.stream.SubscriptionRequest
import app.stream.TopicType

suspend fun subscribeChatCoroutine(viewModel: SocialStreamViewModel, chatId: String) {
    viewModel.run {
        // Ensure WebSocket is connected before subscribing
        if (socialStream.webSocket == null || !socialStream.isAuthenticated) {
            socialStream.connect()
        }
        val sub = SubscriptionRequest(
            action = "subscribe",
            topic = TopicType.CHAT.value,
            chatId = chatId,
            null,
            null
        )
        val topicKey = SocialStreamClient.buildTopic(TopicType.CHAT, chatId)
        // The topic key blocks a second subscribe for the same chat.
        if (socialStream.subscriptions.contains(topicKey)) {
            Log.d("UnifiedSocialStream", "Already subscribed to $topicKey")
        } else if (socialStream.isAuthenticated) {
            socialStream.sendCommand(sub)
            // Recorded only after sending, so later calls hit the check above.
            socialStream.subscriptions.add(topicKey)
        } else {
            // Queued requests are not added to subscriptions here; a request already
            // waiting in the queue is not queued again.
            if (!socialStream.pendingCommands.contains(sub)) {
                socialStream.pendingCommands.add(sub)
                Log.d("UnifiedSocialStream", "Queued subscription: $topicKey")
            }
        }
    }
}
