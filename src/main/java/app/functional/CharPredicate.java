package app.functional;

/**
 * A {@link Predicate} over characters; {@link #apply(Object)} unboxes its input and
 * delegates to {@link #matches(char)}.
 */
public abstract class CharPredicate implements Predicate {

    /**
     * Returns {@code true} if a character matches this matcher.
     */
    public abstract boolean matches(char c);

    @Override
    public final boolean apply(Object object) {
        // A non-Character input throws ClassCastException; a null input throws
        // NullPointerException on unboxing.
        return matches((Character) object);
    }
}
