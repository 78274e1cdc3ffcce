package app.function;

import O7.e_2;

/**
 * Five-argument callback; all arguments and the result are untyped Objects.
 */
public interface Function5 extends e_2 {
   Object invoke(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5);
}
