/*
 * Optional variant that holds a value: get returns it and isPresent is always true.
 */
package app.functional;

public final class Present extends Optional {
    public final Object reference;

    @Override
    public final Object get() {
        return this.reference;
    }

    @Override
    public final boolean isPresent() {
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Present) {
            // reference is compared with equals, so it must be non-null for equals and hashCode to
            // work.
            return this.reference.equals(((Present) obj).reference);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Adds a fixed constant to the reference's hash.
        return this.reference.hashCode() + 1502476572;
    }

    @Override
    public final String toString() {
        return "Optional.of(" + this.reference + ")";
    }

    public Present(Object obj) {
        this.reference = obj;
    }
}
