package unnamed;

/**
 * The keyboard options of a text field: capitalization (1 characters, 2 words, 3 sentences),
 * keyboard type (4 phone, 6 email, 7 and 8 password, 3 and 9 numbers; 0 unspecified) and IME
 * action. Set bits of defaults (2 the type, 4 the action) leave those unspecified.
 */
public final class KeyboardConfig {
    public final int capitalization;
    public final int keyboardType;
    public final int imeAction;

    public KeyboardConfig(int capitalization, int keyboardType, int imeAction, int defaults) {
        this.capitalization = capitalization;
        this.keyboardType = (defaults & 2) != 0 ? 0 : keyboardType;
        this.imeAction = (defaults & 4) != 0 ? 0 : imeAction;
    }

    /** The input type an input method is told for these options. */
    public int inputType(boolean singleLine) {
        int type;
        switch (this.keyboardType) {
            case 3:
            case 9:
                return android.text.InputType.TYPE_CLASS_NUMBER;
            case 4:
                return android.text.InputType.TYPE_CLASS_PHONE;
            case 6:
                type = android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;
                break;
            case 7:
            case 8:
                type = android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD;
                break;
            default:
                type = android.text.InputType.TYPE_CLASS_TEXT;
                break;
        }
        if (this.capitalization == 1) {
            type |= android.text.InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS;
        } else if (this.capitalization == 2) {
            type |= android.text.InputType.TYPE_TEXT_FLAG_CAP_WORDS;
        } else if (this.capitalization == 3) {
            type |= android.text.InputType.TYPE_TEXT_FLAG_CAP_SENTENCES;
        }
        return singleLine ? type : type | android.text.InputType.TYPE_TEXT_FLAG_MULTI_LINE;
    }
}
