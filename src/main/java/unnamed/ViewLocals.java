package unnamed;

/** The host view local under the name some screens read it by; see UiLocals. */
public final class ViewLocals {
    public static final ProvidableLocal localView = UiLocals.VIEW;

    private ViewLocals() {
    }
}
