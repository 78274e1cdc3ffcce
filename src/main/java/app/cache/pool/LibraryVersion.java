/*
 * Immutable pair of a library name and a version that acts as a value object. Equality and hash
 * code use both fields, and toString renders both. The constructor rejects a null version but
 * stores the name as given.
 */
package app.cache.pool;

import app.hashing.HashUtils;

public final class LibraryVersion {

    public final String libraryName;
    public final String version;

    public LibraryVersion(String str, String str2) {
        this.libraryName = str;
        if (str2 != null) {
            this.version = str2;
            return;
        }
        // Reached only when the version is null, after the name has already been assigned, so no
        // instance escapes.
        throw new NullPointerException("Null version");
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof LibraryVersion) {
            LibraryVersion libraryVersion = (LibraryVersion) obj;
            return this.libraryName.equals(libraryVersion.libraryName) && this.version.equals(libraryVersion.version);
        }
        return false;
    }

    public final int hashCode() {
        // The name hash is XORed with 1000003 and multiplied by it, with int overflow wrapping,
        // before the version hash is XORed in. Swapping name and version therefore usually changes
        // the hash.
        return ((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode();
    }

    public final String toString() {
        return HashUtils.concat(new StringBuilder("LibraryVersion{libraryName=").append(this.libraryName).append(", version="), this.version, "}");
    }
}
