/*
 * Builds a cache key from a File's path, optionally followed by a colon and its last-modified time
 * so a changed file gets a new key; a non-File argument fails the cast.
 */
package app.filekey;

import coil.request.Options;

import java.io.File;

public final class FileKeyFunction implements KeyFunction {
    public final boolean includeTimestamp;

    public FileKeyFunction(boolean includeTimestamp) {
        this.includeTimestamp = includeTimestamp;
    }

    @Override
    public final String key(Object o, Options keyContext) {
        File file = (File) o;
        return this.includeTimestamp ? file.getPath() + ":" + file.lastModified() : file.getPath();
    }
}
