/*
 * Immutable pair of flags, enabled and setupPending, with equality, hashing and text built from
 * both.
 */
package app.brivivia;

public final class TwoFactorStatusData {
    public final boolean enabled;
    public final boolean setupPending;

    public TwoFactorStatusData(boolean enabled, boolean setupPending) {
        this.enabled = enabled;
        this.setupPending = setupPending;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TwoFactorStatusData)) {
            return false;
        }
        TwoFactorStatusData twoFactorStatusData = (TwoFactorStatusData) obj;
        // Both flags must match; no other state takes part in equality.
        if (this.enabled != twoFactorStatusData.enabled || this.setupPending != twoFactorStatusData.setupPending) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so enabled true and
        // setupPending false give 1231 * 31 + 1237 = 39398.
        return Boolean.hashCode(this.setupPending) + (Boolean.hashCode(this.enabled) * 31);
    }

    @Override
    public final String toString() {
        return "TwoFactorStatusData(enabled=" + this.enabled + ", setupPending=" + this.setupPending + ")";
    }
}
