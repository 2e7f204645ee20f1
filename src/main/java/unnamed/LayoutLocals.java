package unnamed;

/** The layout direction local under the name the settings screens read it by; see UiLocals. */
public final class LayoutLocals {
    public static final ProvidableLocal layoutDirection = UiLocals.LAYOUT_DIRECTION;

    private LayoutLocals() {
    }
}
