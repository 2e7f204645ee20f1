package unnamed;

/** The column's and row's arrangements under the names the word detail's fallback card reads them by. */
public final class TokenKeyFactory {
    public static final Arrangements COLUMN_ARRANGEMENT = Arrangements.TOP;
    public static final Arrangements ROW_ARRANGEMENT = Arrangements.START;

    private TokenKeyFactory() {
    }
}
