/*
 * Runtime-retained annotation pairing a field name with an adapter class, readable through
 * reflection.
 */
package json.mapping;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(value = RetentionPolicy.RUNTIME)
public @interface FieldAdapter {
    Class adapter();

    String field();
}
