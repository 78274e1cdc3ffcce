package app.filekey;

import app.options.KeyContext;

import java.io.File;

public final class FileKeyFunction implements KeyFunction {
    public final boolean includeTimestamp;

    public FileKeyFunction(boolean includeTimestamp) {
        this.includeTimestamp = includeTimestamp;
    }

    @Override
    public final String key(Object o, KeyContext keyContext) {
        File file = (File) o;
        // With the timestamp, a modified file gets a new key although its path is unchanged.
        return this.includeTimestamp ? file.getPath() + ":" + file.lastModified() : file.getPath();
    }
}
