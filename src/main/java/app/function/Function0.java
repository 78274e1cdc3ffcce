/*
 * Kotlin Function subtype with one invoke taking no arguments.
 */
package app.function;

import kotlin.Function;

public interface Function0 extends Function {
   Object invoke();
}
