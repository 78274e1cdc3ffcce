package app.function;

import O7.e_2;

/**
 * Zero-argument callback whose result comes back as a plain Object.
 */
public interface Function0 extends e_2 {
   Object invoke();
}
