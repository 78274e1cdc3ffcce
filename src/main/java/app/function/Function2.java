/*
 * Kotlin Function subtype with one invoke taking two arguments.
 */
package app.function;

import kotlin.Function;

public interface Function2 extends Function {
   Object invoke(Object arg1, Object arg2);
}
