/*
 * Holds a participant name as a CallState; toString drops the data-class Call prefix.
 */
package app.call

data class CallRinging(val participantName: String) : CallState {
    override fun toString(): String = "Ringing(participantName=$participantName)"
}
