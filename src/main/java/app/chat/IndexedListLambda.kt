package app.chat

/**
 * Looks up the item at the index it is given and returns null.
 */
class IndexedListLambda(val items: List<Any?>, val kind: Int) : Function1<Int, Any?> {
    override fun invoke(p1: Int): Any? {
        // An out-of-range index throws IndexOutOfBoundsException. The item itself is discarded.
        items[p1]
        return null
    }
}
