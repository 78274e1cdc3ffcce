/*
 * Holds a message string as a CallState; toString prints Error, not CallError.
 */
package app.call

data class CallError(val message: String) : CallState {
    override fun toString(): String = "Error(message=$message)"
}
