package app.function;

import O7.e_2;

/**
 * Two-argument callback; both arguments and the result are untyped Objects.
 */
public interface Function2 extends e_2 {
   Object invoke(Object arg1, Object arg2);
}
