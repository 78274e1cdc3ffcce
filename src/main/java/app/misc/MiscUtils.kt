/*
 * Collects small helpers: checks of the FIPS-only setting, a seeded map hash, a protobuf Timestamp
 * merge, StringBuilder concatenations, map building and copying, diagnostic logging, and a failure
 * helper. The helpers keep no state of their own; the FIPS checks read
 * FipsSettings.restrictedToFips anew on each call.
 */
package app.misc

import android.os.Bundle
import binding.Binding
import com.google.protobuf.Timestamp
import crypto.FipsSettings
import diagnostics.Diagnostics
import errors.ErrorUtil
import java.util.Collections

/**
 * True exactly when FIPS-only mode is off.
 */
internal fun isDisabled(ordinal: Int): Boolean = !FipsSettings.restrictedToFips.get()

// Outside FIPS-only mode this always passes; inside it, Conscrypt must be a FIPS build.
internal fun isFipsBuild(ordinal: Int): Boolean {
    if (FipsSettings.restrictedToFips.get()) {
        // Conscrypt is reached by reflection, so there is no compile-time dependency on it; a
        // missing class or method is logged and counts as not a FIPS build.
        val fipsBuild = try {
            val conscryptClass = Class.forName("org.conscrypt.Conscrypt")
            val isBoringSsl = conscryptClass.getMethod("isBoringSslFIPSBuild")
            isBoringSsl.invoke(null) as Boolean?
        } catch (e: Exception) {
            FipsSettings.logger.info("Conscrypt is not available or does not support checking for FIPS build.")
            false
        }
        // A null result from the reflective call makes the !! throw NullPointerException.
        if (!fipsBuild!!) {
            return false
        }
    }
    return true
}

/**
 * Adds seed to the map's hashCode, then multiplies, with Int wraparound on overflow; for example,
 * hashCode 10, seed 1 and multiplier 31 give 341.
 */
internal fun hashWithSeed(seed: Int, multiplier: Int, value: Map<*, *>): Int {
    return (value.hashCode() + seed) * multiplier
}

/**
 * Copies x into a builder and merges y over it, so seconds or nanos that are nonzero in y replace
 * those from x; for example, x (5 s, 100 ns) and y (0 s, 200 ns) give (5 s, 200 ns).
 */
internal inline fun mergeTimestamps(x: Timestamp, y: Timestamp) = Timestamp.newBuilder(x).let { builder ->
    builder.mergeFrom(y)
    builder.c()
}

/**
 * Returns bundle[key], or null when the bundle has no such key.
 */
internal inline fun getBundleValue(bundle: Bundle, bundleName: String, value: String, valueName: String, key: String): Any? = bundle[key]

/**
 * Joins prefix, first, middle, second and suffix in that order; for example, first 1, prefix "k",
 * second 2, middle "_" and suffix "!" give "k1_2!".
 */
internal inline fun formatKey(first: Int, prefix: String, second: Int, middle: String, suffix: String): String = StringBuilder(prefix).append(first).append(middle).append(second).append(suffix).toString()

/**
 * A null value is appended as the text "null".
 */
internal inline fun StringBuilder.appendInteger(value: Int?, suffix: String): String = append(value).append(suffix).toString()

internal inline fun StringBuilder.appendList(value: List<*>?, suffix: String): String = append(value).append(suffix).toString()

internal inline fun StringBuilder.appendBoolean(value: Boolean, suffix: Char): String = append(value).append(suffix).toString()

internal inline fun buildLongString(prefix: String, value: Long, suffix: String): StringBuilder = StringBuilder(prefix).append(value).append(suffix)

internal inline fun buildEmptyString(prefix: String, suffix: String): StringBuilder = StringBuilder()

internal inline fun singletonMap(methodHandle: Class<*>, value: Binding): HashMap<Class<*>, Binding> = HashMap<Class<*>, Binding>().apply { put(methodHandle, value) }

/**
 * Copies first, so later changes to value do not show through the read-only view.
 */
internal inline fun <K, V> unmodifiableCopy(value: HashMap<K, V>): Map<K, V> = Collections.unmodifiableMap(HashMap(value))

internal fun logAndReturnString(value: Int, prefix: String, suffix: String) {
    Diagnostics.log(suffix, StringBuilder(prefix).append(value).toString())
}

internal inline fun putPmHandleAndAssign(value1: Int, map: HashMap<in String, in Int>, key1: String, value2: Int, key2: String) {
    map[key1] = value1
    map[key2] = value2
}

/**
 * Appends middle, right, left, then suffix, differing from the parameter order; a null left
 * appears as "null".
 */
internal inline fun appendDouble(left: Double?, middle: String, right: String, suffix: String, sb: StringBuilder) {
    sb.append(middle).append(right).append(left).append(suffix)
}

/**
 * Returns only for null; any non-null argument throws ClassCastException.
 */
internal fun nullCast(x: Any?) {
    if (x != null) throw ClassCastException()
}

internal inline fun logAndThrow(prefix: String, value: String, suffix: String) {
    Diagnostics.log(suffix, StringBuilder(prefix).append(value).toString())
}

/**
 * Appends value and the three strings to sb, then hands the whole text to ErrorUtil.fail; the
 * Nothing return type means this never returns normally.
 */
internal fun throwNetworkError(sb: StringBuilder, value: Int, prefix: String, suffix1: String, suffix2: String): Nothing {
    sb.append(value).append(prefix).append(suffix1).append(suffix2)
    ErrorUtil.fail(sb.toString())
}

internal inline fun appendDoubleAndInt(sb: StringBuilder, left: Double?, middle: String, value: Double?, suffix: String) {
    sb.append(left).append(middle).append(value).append(suffix)
}

internal fun StringBuilder.appendValueAndSuffix(prefix: String, middle: String, value: Int, suffix: String) {
    this.append(prefix).append(middle).append(value).append(suffix)
}
