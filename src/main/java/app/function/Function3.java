package app.function;

import O7.e_2;

/**
 * Three-argument callback; all arguments and the result are untyped Objects.
 */
public interface Function3 extends e_2 {
   Object invoke(Object arg1, Object arg2, Object arg3);
}
