/*
 * Passes each string to callback unchanged; both kind branches do the same, so kind has no effect.
 */
package app.home

class StringCallbackAdapter(
    private val kind: Int,
    private val callback: (String) -> Unit,
) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        when (kind) {
            0 -> callback(p1)
            else -> callback(p1)
        }
    }
}
