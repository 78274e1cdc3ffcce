/*
 * Runtime-retained annotation carrying an array of names, readable through reflection.
 */
package app.starfield;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(value = RetentionPolicy.RUNTIME)
public @interface NameList {
    String[] names();
}
