package unnamed;

/** Char.isWhitespace: Java's white space or a Unicode space character. */
public final class CharChecks {
    private CharChecks() {
    }

    public static boolean isWhitespace(char ch) {
        return Character.isWhitespace(ch) || Character.isSpaceChar(ch);
    }
}
