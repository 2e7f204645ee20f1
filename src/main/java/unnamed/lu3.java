package unnamed;

/** The extra colours local under its j21 name (e; an nb4, see AppTheme.localExtraColors). */
public final class lu3 {
    public static final rn0 e = AppTheme.localExtraColors;

    private lu3() {
    }
}
