package app.function;

import kotlin.Function;

/**
 * Declares no method of its own beyond those from kotlin.Function.
 */
public interface Function7 extends Function {
}
