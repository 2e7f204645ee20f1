package unnamed;

/** A text field's keyboard options under the name the sync server dialog makes them by (KeyboardOptions' four values). */
public final class ug1 {
    public final KeyboardOptions config;

    public ug1(int capitalization, int keyboardType, int imeAction, int defaults) {
        this.config = new KeyboardOptions(capitalization, keyboardType, imeAction, defaults);
    }
}
