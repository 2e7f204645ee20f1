package unnamed;

/** The extra colours local under the short name the pack page menu reads it by (e; as {@link lu3}). */
public final class b54 {
    public static final rn0 e = AppTheme.localExtraColors;

    private b54() {
    }
}
