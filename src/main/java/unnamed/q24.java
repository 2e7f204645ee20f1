package unnamed;

/** The typography local as the j21 files read it (LocalTypography): a is TypographyKey.s local, whose value is an o24. */
public final class q24 {
    public static final rn0 a = (rn0) TypographyKey.local;

    private q24() {
    }
}
