/*
 * Declares an abstract base whose static requireKClass only casts classUtil to ClassUtilImpl,
 * throwing ClassCastException for any other subtype.
 */
package app.ui.common2

import kotlin.reflect.KClass

public abstract class ClassUtil {

    companion object {
        @JvmStatic
        public fun requireKClass(
            classUtil: ClassUtil,
            kClass: KClass<*>,
        ) {
            classUtil as ClassUtilImpl
        }
    }
}
