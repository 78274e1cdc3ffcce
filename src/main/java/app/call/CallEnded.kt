/*
 * Holds a duration string as a CallState, printed as Ended(duration=...).
 */
package app.call

data class CallEnded(val duration: String) : CallState {
    override fun toString(): String = "Ended(duration=$duration)"
}
