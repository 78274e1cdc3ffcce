package coroutines

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

class ContextFolder(
    val accumulator: Ref.ObjectRef<CoroutineContext>,
    val resetOnCombine: Boolean
) : Function2<CoroutineContext, CoroutineContext.Element, CoroutineContext> {

    override fun invoke(acc: CoroutineContext, element: CoroutineContext.Element): CoroutineContext {
        // Elements that are not thread-local are added unchanged.
        if (element !is ThreadLocalElement<*>) {
            return acc + element
        }

        return if (accumulator.element[element.key] == null) {
            var x: ThreadLocalElement<*>? = element
            if (resetOnCombine) {
                x!!.clear()
                x = null
            }
            if (x == null) acc else acc + x
        } else {
            // Key already present: remove it from the accumulator so it is not combined twice, and
            // add a copy.
            accumulator.element = accumulator.element.minusKey(element.key)
            acc + element.copy()
        }
    }
}
