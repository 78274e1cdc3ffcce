/*
 * Chat event naming a topic that has been unsubscribed from.
 */
package app.stream

data class Unsubscribed(val topic: String) : ChatEvent()
