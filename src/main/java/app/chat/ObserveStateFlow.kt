/*
 * Connects the typing-indicator service, then feeds its incoming flow to a ChatEventCollector
 * while collection lasts.
 */
package app.chat

internal class ObserveStateFlow(
    private val owner: ChatViewModel
) {
    suspend fun run() {
        owner.typingIndicatorService.connect()
        owner.typingIndicatorService.incoming.collect(ChatEventCollector(owner, 0))
    }
}
