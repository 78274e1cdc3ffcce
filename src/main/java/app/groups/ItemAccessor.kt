/*
 * Implements a function from an index to an item; every branch of the variant switch reads
 * items[index], so an out-of-range index throws.
 */
package app.groups

class ItemAccessor(
    private val items: List<*>,
    private val variant: Int
): (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        when (variant) {
            0 -> {
                items[index]
            }
            1 -> {
                items[index]
            }
            2 -> {
                items[index]
            }
            else -> {
                items[index]
            }
        }
        return null
    }
}
