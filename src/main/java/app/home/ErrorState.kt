/*
 * Screen state variant carrying an error message; toString prints Error(message=...).
 */
package app.home

data class ErrorState(val message: String) : ScreenState() {
    override fun toString(): String = "Error(message=$message)"
}
