package unnamed;

/** A text field's IME action (KeyboardOptions), by the names' order below from -1 (unset): 6 next, 7 done. */
public final class ImeActionKind {
    private static final String[] NAMES = {"Unspecified", "None", "Default", "Go", "Search", "Send", "Previous", "Next", "Done"};
    public final int value;

    public ImeActionKind(int value) {
        this.value = value;
    }

    public static String describe(int value) {
        return value >= -1 && value < NAMES.length - 1 ? NAMES[value + 1] : "Invalid";
    }
}
