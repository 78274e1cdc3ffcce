/*
 * Kotlin Function subtype with one invoke taking three arguments.
 */
package app.function;

import kotlin.Function;

public interface Function3 extends Function {
   Object invoke(Object arg1, Object arg2, Object arg3);
}
