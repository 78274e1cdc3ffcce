package app.function;

import O7.e_2;

/**
 * One-argument callback; argument and result are untyped, so callers must cast.
 */
public interface Function1 extends e_2 {
   Object invoke(Object arg1);
}
