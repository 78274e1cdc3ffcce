package app.hashing;

/**
 * Steps of the generated hashCode/toString bodies: each hash step adds the field's hash to the
 * running hash and multiplies by the factor (31).
 */
public final class HashUtils {
    private HashUtils() {
    }

    public static int mixFloat(float value, int hash, int factor) {
        return (Float.hashCode(value) + hash) * factor;
    }

    public static int hashFloat(float value, int hash, int factor) {
        return mixFloat(value, hash, factor);
    }

    public static int hashBoolean(int hash, int factor, boolean value) {
        return (Boolean.hashCode(value) + hash) * factor;
    }

    public static int combineInt(int value, int hash, int factor) {
        return (value + hash) * factor;
    }

    public static int combineLong(long value, int hash, int factor) {
        return (Long.hashCode(value) + hash) * factor;
    }

    /** Appends value and suffix to builder and returns the text. */
    public static String concat(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
