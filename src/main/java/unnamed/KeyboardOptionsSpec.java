package unnamed;

/** A text field's keyboard options under the name the sync server dialog makes them by (KeyboardOptions' four values). */
public final class KeyboardOptionsSpec {
    public final KeyboardOptions config;

    public KeyboardOptionsSpec(int capitalization, int keyboardType, int imeAction, int defaults) {
        this.config = new KeyboardOptions(capitalization, keyboardType, imeAction, defaults);
    }
}
