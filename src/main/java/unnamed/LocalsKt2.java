package unnamed;

/** The host's density local under the names some screens read it by; see UiLocals. */
public final class LocalsKt2 {
    public static final ProvidableLocal DENSITY = UiLocals.DENSITY;
    public static final ProvidableLocal density = UiLocals.DENSITY;
    public static final ProvidableLocal localDensity = UiLocals.DENSITY;
    public static final ProvidableLocal LOCAL_DENSITY = UiLocals.DENSITY;
    /** The layout direction (an Extras), as the off-thread text layout reads it. */
    public static final ProvidableLocal EXTRAS = UiLocals.LAYOUT_DIRECTION;
    /** The host view's haptic feedback (a ViewHaptics: WordSource and FeedbackPerformer). */
    public static final ProvidableLocal haptics = UiLocals.HAPTICS;
    public static final ProvidableLocal localInputService = UiLocals.WINDOW_INFO;
    public static final ProvidableLocal localFlag = UiLocals.HANDWRITING;
    /** The host's configuration (the font list's number format reads its locale). */
    public static final ProvidableLocal LOCAL_CONFIGURATION = UiLocals.CONFIGURATION;

    private LocalsKt2() {
    }
}
