/*
 * Holds an action and a topic, with optional chat, group and user ids.
 */
package app.stream

data class SubscriptionRequest(
    val action: String,
    val topic: String,
    val chatId: String?,
    val groupId: String?,
    val userId: String?
)
