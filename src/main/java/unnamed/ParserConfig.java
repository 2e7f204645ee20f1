package unnamed;

/**
 * A function of no arguments whose body the kind picks: the defaults of the composition locals
 * that the theme files make with it (18 the elevation an enclosing surface provides, 29 the type
 * scale), the settings screen's crash-test action (5) and the speech player's no-op start
 * callback (15). Kinds without a case here (4, 21, 22) have callers outside the build.
 */
public final class ParserConfig implements Action {
    public final byte kind;

    public ParserConfig(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 5:
                // The settings row exists to check that crashes are caught and reported.
                throw new RuntimeException("Crash test");
            case 15:
                return UnitValue.INSTANCE;
            case 18:
                // No enclosing surface: elevation starts at zero.
                return new Dp(0f);
            case 29:
                return hd4.DEFAULT;
            default:
                throw new IllegalStateException("ParserConfig kind " + kind + " has no body");
        }
    }
}
