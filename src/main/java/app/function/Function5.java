package app.function;

import kotlin.Function;

/**
 * Kotlin Function subtype with one invoke taking five arguments.
 */
public interface Function5 extends Function {
   Object invoke(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5);
}
