package unnamed;

/** The host window's insets under the name some screens read them by; see WindowInsetsHolder. */
public final class InsetsProvider {
    private InsetsProvider() {
    }

    public static WindowInsetsHolder current(Composer composer) {
        return WindowInsetsHolder.current(composer);
    }
}
