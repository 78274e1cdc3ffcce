/*
 * Defines the int constant ZERO and, when the class loads, constructs a DecimalFormat with a
 * scientific-notation pattern.
 */
package json.mapping;

import java.text.DecimalFormat;

public abstract class Numbers {
    public static final int ZERO = 0;

    static {
        new DecimalFormat("0.0####E0;-0.0####E0");
    }
}
