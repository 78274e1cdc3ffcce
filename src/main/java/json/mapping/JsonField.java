/*
 * Runtime-retained annotation holding per-field JSON options. Unless set otherwise, a field is not
 * ignored, has index Long.MAX_VALUE and an empty path, and serializes nulls.
 */
package json.mapping;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(value = RetentionPolicy.RUNTIME)
public @interface JsonField {
    boolean ignored() default false;

    long index() default Long.MAX_VALUE;

    /**
     * Unless overridden, the name is this fixed long string, not an empty one.
     */
    String name() default "Klaxon:This field was not initialized!@#$%^&*()_+AIS8X9A4NT";

    String path() default "";

    boolean serializeNull() default true;
}
