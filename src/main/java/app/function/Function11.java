package app.function;

import O7.e_2;

/**
 * Declares no method of its own beyond those from e_2.
 */
public interface Function11 extends e_2 {
}
