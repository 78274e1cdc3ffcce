/*
 * Builds a space-separated list of "name/version" entries. The part from the set given at
 * construction is computed once. Entries from the HashSet held by the MultiTypeDelegate are
 * appended on every call to getVersionInfo. The delegate's set is wrapped in an unmodifiable view
 * while synchronized on it, so entries added later show up in later calls.
 */
package app.cache.pool;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class LibraryVersions {
    public final String versionString;
    public final MultiTypeDelegate versionStore;

    public LibraryVersions(Set set, MultiTypeDelegate multiTypeDelegate) {
        this.versionString = joinVersions(set);
        this.versionStore = multiTypeDelegate;
    }

    /**
     * Entries come in the set's iterator order, and a space is written only between them. For
     * example, {a/1, b/2} gives "a/1 b/2", and an empty set gives "". Elements must be
     * LibraryVersion, or the cast throws.
     */
    public static String joinVersions(Set set) {
        StringBuilder sb = new StringBuilder();
        Iterator it = set.iterator();
        while (it.hasNext()) {
            LibraryVersion libraryVersion = (LibraryVersion) it.next();
            sb.append(libraryVersion.libraryName);
            sb.append('/');
            sb.append(libraryVersion.version);
            if (it.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    public final String getVersionInfo() {
        MultiTypeDelegate multiTypeDelegate = this.versionStore;
        Set unmodifiableSet;
        HashSet set = (HashSet) multiTypeDelegate.delegate;
        synchronized (set) {
            unmodifiableSet = Collections.unmodifiableSet((HashSet) multiTypeDelegate.delegate);
        }
        // With no extra entries, the cached string is returned unchanged, so no trailing space is
        // added.
        if (unmodifiableSet.isEmpty()) {
            return this.versionString;
        }
        // Example: a cached "a/1" and a delegate set {b/2} produce "a/1 b/2".
        StringBuilder builder = new StringBuilder().append(this.versionString).append(' ');
        Set unmodifiableSet2;
        HashSet set2 = (HashSet) multiTypeDelegate.delegate;
        synchronized (set2) {
            unmodifiableSet2 = Collections.unmodifiableSet((HashSet) multiTypeDelegate.delegate);
        }
        builder.append(joinVersions(unmodifiableSet2));
        return builder.toString();
    }
}
