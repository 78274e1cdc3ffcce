package app.filekey;

import app.options.KeyContext;

/**
 * Derives a string key for an object; implementations may ignore keyContext.
 */
public interface KeyFunction {
    String key(Object obj, KeyContext keyContext);
}
