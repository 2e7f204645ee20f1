package unnamed;

/** A text field's capitalization (KeyboardOptions): 0 none, 1 characters, 2 words, 3 sentences; -1 unset. */
public final class CapitalizationMode {
    private static final String[] NAMES = {"Unspecified", "None", "Characters", "Words", "Sentences"};
    public final int value;

    public CapitalizationMode(int value) {
        this.value = value;
    }

    public static String describe(int value) {
        return value >= -1 && value < NAMES.length - 1 ? NAMES[value + 1] : "Invalid";
    }
}
