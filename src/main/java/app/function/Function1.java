/*
 * Kotlin Function subtype with one invoke taking one argument.
 */
package app.function;

import kotlin.Function;

public interface Function1 extends Function {
   Object invoke(Object arg1);
}
