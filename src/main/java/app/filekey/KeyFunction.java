/*
 * Turns a value plus its Coil request Options into a string key.
 */
package app.filekey;

import coil.request.Options;

public interface KeyFunction {
    String key(Object obj, Options keyContext);
}
