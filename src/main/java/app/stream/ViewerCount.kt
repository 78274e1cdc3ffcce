/*
 * Chat event carrying a stream's viewer count and its timestamp.
 */
package app.stream

data class ViewerCount(
    val streamId: String?,
    val count: Int,
    val ts: Long
) : ChatEvent()
