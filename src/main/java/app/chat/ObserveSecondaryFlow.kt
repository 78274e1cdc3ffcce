/*
 * Connects the web-socket service, then feeds its events to a ChatEventCollector while collection
 * lasts.
 */
package app.chat

internal class ObserveSecondaryFlow(
    private val owner: ChatViewModel
) {
    suspend fun run() {
        owner.webSocketService.connect()
        owner.webSocketService.events.collect(ChatEventCollector(owner, 1))
    }
}
