package unnamed;

/** A text field's keyboard type (KeyboardOptions), by the names' order below; 0 unset. */
public final class KeyboardKind {
    private static final String[] NAMES = {"Unspecified", "Text", "Ascii", "Number", "Phone", "Uri", "Email", "Password", "NumberPassword",
        "Decimal"};
    public final int value;

    public KeyboardKind(int value) {
        this.value = value;
    }

    public static String describe(int value) {
        return value >= 0 && value < NAMES.length ? NAMES[value] : "Invalid";
    }
}
