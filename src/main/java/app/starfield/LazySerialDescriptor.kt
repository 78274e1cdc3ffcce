/*
 * Wraps a descriptor producer so that the real descriptor is built only when a name, kind, count
 * or element method is first used. After that, every such call forwards to the one cached
 * instance. isInline, isNullable and annotations return fixed values and never trigger the build.
 */
package app.starfield

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind

/**
 * Defers creation of the wrapped descriptor until it is first used.
 */
internal class LazySerialDescriptor(producer: () -> SerialDescriptor) : SerialDescriptor {
    /**
     * NONE mode skips locking, so the first access should not race across threads.
     */
    private val delegate: Lazy<SerialDescriptor> = lazy(LazyThreadSafetyMode.NONE, producer)
    override val serialName: String get() = resolve().serialName
    override val kind: SerialKind get() = resolve().kind
    override val elementsCount: Int get() = resolve().elementsCount
    override val isInline: Boolean get() = false
    override val isNullable: Boolean get() = false
    override val annotations: List<Annotation> get() = emptyList()
    fun resolve(): SerialDescriptor = delegate.value
    override fun getElementName(index: Int): String = resolve().getElementName(index)
    override fun getElementIndex(name: String): Int = resolve().getElementIndex(name)
    override fun isElementOptional(index: Int): Boolean = resolve().isElementOptional(index)
    override fun getElementAnnotations(index: Int): List<Annotation> = resolve().getElementAnnotations(index)
    override fun getElementDescriptor(index: Int): SerialDescriptor = resolve().getElementDescriptor(index)
}
