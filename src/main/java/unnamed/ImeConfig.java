package unnamed;

import android.text.InputType;

/**
 * What an input method is told for a text field (KeyboardOptions.toImeOptions), its values
 * resolved: single line, capitalization, autocorrect, keyboard type, IME action, hinted languages.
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
        int type = InputType.TYPE_CLASS_TEXT;
        switch (this.keyboardType) {
            case 3:
                return InputType.TYPE_CLASS_NUMBER;
            case 9:
                return InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL;
            case 4:
                return InputType.TYPE_CLASS_PHONE;
            case 6:
                type |= InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;
                break;
            case 7:
                type |= InputType.TYPE_TEXT_VARIATION_PASSWORD;
                break;
            case 8:
                return InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD;
            default:
                break;
        }
        // Capitalization 1 to 3: characters, words, sentences.
        int[] caps = {0, InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS, InputType.TYPE_TEXT_FLAG_CAP_WORDS, InputType.TYPE_TEXT_FLAG_CAP_SENTENCES};
        type |= this.capitalization > 0 && this.capitalization < caps.length ? caps[this.capitalization] : 0;
        return this.singleLine ? type : type | InputType.TYPE_TEXT_FLAG_MULTI_LINE;
    }
}
