package app.debug;

/**
 * This interface has a single abstract method, so a lambda or method reference can implement it.
 */
public interface StackTraceFilter {
    /**
     * Returns the filtered stack trace.
     */
    StackTraceElement[] filterStackTrace(StackTraceElement[] stackTrace);
}
