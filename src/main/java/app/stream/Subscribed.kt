/*
 * Chat event naming a topic that has been subscribed to.
 */
package app.stream

data class Subscribed(val topic: String) : ChatEvent()
