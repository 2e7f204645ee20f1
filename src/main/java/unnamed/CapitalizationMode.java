package unnamed;

/** A text field's capitalization (KeyboardOptions): 0 none, 1 characters, 2 words, 3 sentences; -1 unset. */
public final class CapitalizationMode {
    public final int value;

    public CapitalizationMode(int value) {
        this.value = value;
    }

    public static String describe(int value) {
        switch (value) {
            case -1:
                return "Unspecified";
            case 0:
                return "None";
            case 1:
                return "Characters";
            case 2:
                return "Words";
            case 3:
                return "Sentences";
            default:
                return "Invalid";
        }
    }
}
