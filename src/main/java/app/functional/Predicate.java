package app.functional;

/**
 * Boolean test over untyped input; implementations cast obj to the type they expect.
 */
public interface Predicate {
    /**
     * Returns whether {@code obj} satisfies this predicate.
     */
    boolean apply(Object obj);
}
