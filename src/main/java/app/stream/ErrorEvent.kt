/*
 * Stream event carrying an error message, printed as Error(message=...).
 */
package app.stream

data class ErrorEvent(val message: String) : ChatEvent() {
    override fun toString(): String = "Error(message=$message)"
}
