/*
 * Kotlin Function subtype with one invoke taking four arguments.
 */
package app.function;

import kotlin.Function;

public interface Function4 extends Function {
   Object invoke(Object arg1, Object arg2, Object arg3, Object arg4);
}
