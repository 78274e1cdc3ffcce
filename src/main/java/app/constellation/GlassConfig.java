/*
 * Immutable value holder for a blur radius, an enabled flag and a host width and height, with
 * field-by-field equality, hashing and a readable string form. The no-argument constructor is the
 * only constructor and the fields are final, so every instance holds the same defaults.
 */
package app.constellation;

import app.hashing.HashUtils;

public final class GlassConfig {
    public final float blurRadius;

    public final boolean enabled;

    public final float hostWidth;

    public final float hostHeight;

    /**
     * A fresh instance prints as GlassConfig(blurRadius=0.0, enabled=true, hostWidth=0.0,
     * hostHeight=0.0).
     */
    public GlassConfig() {
        this.blurRadius = 0.0f;
        this.enabled = true;
        this.hostWidth = 0.0f;
        this.hostHeight = 0.0f;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof app.constellation.GlassConfig)) {
            return false;
        }
        final app.constellation.GlassConfig glassConfig = (app.constellation.GlassConfig)o;
        // Float.compare counts NaN as equal to NaN and tells 0.0f apart from -0.0f, unlike ==.
        if (Float.compare(this.blurRadius, glassConfig.blurRadius) != 0) {
            return false;
        }
        if (this.enabled != glassConfig.enabled) {
            return false;
        }
        if (Float.compare(this.hostWidth, glassConfig.hostWidth) != 0) {
            return false;
        }
        if (Float.compare(this.hostHeight, glassConfig.hostHeight) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order: blurRadius's hash times 31, each running value
        // threaded with 31 through HashUtils, then hostHeight's hash added last.
        return Float.hashCode(this.hostHeight) + HashUtils.hashFloat(this.hostWidth, HashUtils.hashBoolean(Float.hashCode(this.blurRadius) * 31, 31, this.enabled), 31);
    }

    @Override
    public final String toString() {
        final float blurRadius = this.blurRadius;
        final boolean enabled = this.enabled;
        final float hostWidth = this.hostWidth;
        final float hostHeight = this.hostHeight;
        final StringBuilder sb = new StringBuilder();
        sb.append("GlassConfig(blurRadius=");
        sb.append(blurRadius);
        sb.append(", enabled=");
        sb.append(enabled);
        sb.append(", hostWidth=");
        sb.append(hostWidth);
        sb.append(", hostHeight=");
        sb.append(hostHeight);
        sb.append(")");
        return sb.toString();
    }
}
