package app.functional;

/**
 * {@code CharMatcher} implementation that matches only one specific character.
 */
public final class SingleCharMatcher extends CharPredicate {
    public final char character;

    @Override
    public final boolean matches(char c) {
        return c == this.character;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CharMatcher.is('");
        char c = this.character;
        char[] cArr = new char[6];
        cArr[0] = '\\';
        cArr[1] = 'u';
        // Fills the hex digits from the right, lowest nibble first; 'A' (0x41) yields the digits
        // 0041.
        for (int i = 0; i < 4; i++) {
            cArr[5 - i] = "0123456789ABCDEF".charAt(c & 15);
            c = (char) (c >> 4);
        }
        return sb.append(String.copyValueOf(cArr)).append("')").toString();
    }

    /**
     * @param character The character which this matcher should match.
     */
    public SingleCharMatcher(char character) {
        this.character = character;
    }
}
