/*
 * Stream event carrying an error text, sent when no session token exists.
 */
package app.stream

data class StreamError(val message: String) : StreamEvent()
