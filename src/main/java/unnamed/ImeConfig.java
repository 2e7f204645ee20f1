package unnamed;

import android.text.InputType;

/**
 * What an input method is told for a text field (KeyboardOptions.toImeOptions): single line or
 * not, capitalization, autocorrect, keyboard type and IME action, each resolved (see the value
 * types' numbers), and the hinted languages.
 */
public final class ImeConfig {
    public final boolean singleLine;
    public final int capitalization;
    public final boolean autoCorrect;
    public final int keyboardType;
    public final int imeAction;
    public final HintLocales hintLocales;

    public ImeConfig(boolean singleLine, int capitalization, boolean autoCorrect, int keyboardType, int imeAction, HintLocales hintLocales) {
        this.singleLine = singleLine;
        this.capitalization = capitalization;
        this.autoCorrect = autoCorrect;
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
        this.hintLocales = hintLocales;
    }

    /** The input type the host's input connection reports (its EditorInfo.inputType). */
    public int inputType() {
        int type;
        switch (this.keyboardType) {
            case 3:
            case 9:
                return InputType.TYPE_CLASS_NUMBER;
            case 4:
                return InputType.TYPE_CLASS_PHONE;
            case 6:
                type = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;
                break;
            case 7:
            case 8:
                type = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
                break;
            default:
                type = InputType.TYPE_CLASS_TEXT;
                break;
        }
        if (this.capitalization == 1) {
            type |= InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS;
        } else if (this.capitalization == 2) {
            type |= InputType.TYPE_TEXT_FLAG_CAP_WORDS;
        } else if (this.capitalization == 3) {
            type |= InputType.TYPE_TEXT_FLAG_CAP_SENTENCES;
        }
        return this.singleLine ? type : type | InputType.TYPE_TEXT_FLAG_MULTI_LINE;
    }
}
