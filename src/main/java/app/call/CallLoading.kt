/*
 * Holds a participant name as a CallState, printed as Loading(participantName=...).
 */
package app.call

data class CallLoading(val participantName: String) : CallState {
    override fun toString(): String = "Loading(participantName=$participantName)"
}
