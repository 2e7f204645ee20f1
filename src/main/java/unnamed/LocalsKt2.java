package unnamed;

/** The host's density local under the names some screens read it by; see UiLocals. */
public final class LocalsKt2 {
    public static final ProvidableLocal DENSITY = UiLocals.DENSITY;
    public static final ProvidableLocal density = UiLocals.DENSITY;
    public static final ProvidableLocal localDensity = UiLocals.DENSITY;
    public static final ProvidableLocal LOCAL_DENSITY = UiLocals.DENSITY;
    /** The layout direction (an Extras), as the off-thread text layout reads it. */
    public static final ProvidableLocal EXTRAS = UiLocals.LAYOUT_DIRECTION;

    private LocalsKt2() {
    }
}
