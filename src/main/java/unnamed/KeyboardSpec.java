package unnamed;

/**
 * Keyboard options under the name the source sheet's fields build them by: capitalization,
 * keyboard type and IME action as in KeyboardConfig. Set bits of defaults (4 the type, 8 the
 * action) leave those unspecified.
 */
public final class KeyboardSpec {
    public final int capitalization;
    public final int keyboardType;
    public final int imeAction;

    public KeyboardSpec(int capitalization, int keyboardType, int imeAction, int defaults) {
        this.capitalization = (defaults & 1) != 0 ? 0 : capitalization;
        this.keyboardType = (defaults & 4) != 0 ? 0 : keyboardType;
        this.imeAction = (defaults & 8) != 0 ? 0 : imeAction;
    }

    /** The same options as the text field takes them. */
    public KeyboardConfig config() {
        return new KeyboardConfig(this.capitalization, this.keyboardType, this.imeAction, 0);
    }
}
