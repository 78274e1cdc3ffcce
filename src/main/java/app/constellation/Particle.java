/*
 * Immutable value holder for one particle's seven float fields, with field-by-field equals, a
 * chained hashCode and a toString that lists every field.
 */
package app.constellation;

import app.hashing.HashUtils;

public final class Particle {
    public final float x;

    public final float y;

    public final float size;

    public final float alpha;

    public final float speed;

    public final float angle;

    public final float phase;

    /**
     * Arguments come in field order, and there are no range checks, so any float, including NaN or
     * a negative size, is stored as given.
     */
    public Particle(final float x, final float y, final float size, final float alpha, final float speed, final float angle, final float phase) {
        this.x = x;
        this.y = y;
        this.size = size;
        this.alpha = alpha;
        this.speed = speed;
        this.angle = angle;
        this.phase = phase;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof app.constellation.Particle)) {
            return false;
        }
        final app.constellation.Particle particle = (app.constellation.Particle)o;
        // Fields are compared in declaration order, and the first mismatch returns false.
        // Float.compare counts NaN as equal to NaN and 0.0f as different from -0.0f.
        if (Float.compare(this.x, particle.x) != 0) {
            return false;
        }
        if (Float.compare(this.y, particle.y) != 0) {
            return false;
        }
        if (Float.compare(this.size, particle.size) != 0) {
            return false;
        }
        if (Float.compare(this.alpha, particle.alpha) != 0) {
            return false;
        }
        if (Float.compare(this.speed, particle.speed) != 0) {
            return false;
        }
        if (Float.compare(this.angle, particle.angle) != 0) {
            return false;
        }
        if (Float.compare(this.phase, particle.phase) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // x's hash times 31 is the seed. Each field from y to angle is then threaded through
        // HashUtils.hashFloat with 31, and phase's Float.hashCode is added at the end.
        return Float.hashCode(this.phase) + HashUtils.hashFloat(this.angle, HashUtils.hashFloat(this.speed, HashUtils.hashFloat(this.alpha, HashUtils.hashFloat(this.size, HashUtils.hashFloat(this.y, Float.hashCode(this.x) * 31, 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        final float x = this.x;
        final float y = this.y;
        final float size = this.size;
        final float alpha = this.alpha;
        final float speed = this.speed;
        final float angle = this.angle;
        final float phase = this.phase;
        final StringBuilder sb = new StringBuilder();
        // Output looks like Particle(x=1.0, y=2.0, size=3.0, alpha=0.5, speed=0.1, angle=0.0,
        // phase=0.0).
        sb.append("Particle(x=");
        sb.append(x);
        sb.append(", y=");
        sb.append(y);
        sb.append(", size=");
        sb.append(size);
        sb.append(", alpha=");
        sb.append(alpha);
        sb.append(", speed=");
        sb.append(speed);
        sb.append(", angle=");
        sb.append(angle);
        sb.append(", phase=");
        sb.append(phase);
        sb.append(")");
        return sb.toString();
    }
}
