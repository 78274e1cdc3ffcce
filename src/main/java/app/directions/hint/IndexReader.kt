package app.directions.hint

class IndexReader(
    val items: List<*>,
    val version: Int,
) : (Int) -> Any? {

    // Touches the element at the index; the result is always null.
    override fun invoke(index: Int): Any? {
        // Throws IndexOutOfBoundsException when index is outside 0 until items.size.
        items[index]
        return null
    }
}
