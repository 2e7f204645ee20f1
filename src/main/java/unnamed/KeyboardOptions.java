/*
 * Immutable keyboard configuration in which some values mean unset: -1 for capitalization and
 * imeAction, 0 for keyboardType, and null for autoCorrectEnabled. toImeOptions turns the unset
 * values into concrete defaults.
 */
package unnamed;

public final class KeyboardOptions {
    /**
     * Mask 127 sets all four default bits, so every option starts unset.
     */
    public static final KeyboardOptions Default = new KeyboardOptions(0, 0, 0, 127);
    public final int capitalization;
    public final Boolean autoCorrectEnabled;
    public final int keyboardType;
    public final int imeAction;

    public KeyboardOptions(int capitalization, int keyboardType, int imeAction, int defaultMask) {
        // each set bit in the mask selects the default for that option
        int capitalizationValue = (defaultMask & 1) != 0 ? -1 : capitalization;
        // There is no autoCorrect argument, so a clear bit 2 always yields FALSE.
        Boolean autoCorrect = (defaultMask & 2) != 0 ? null : Boolean.FALSE;
        keyboardType = (defaultMask & 4) != 0 ? 0 : keyboardType;
        imeAction = (defaultMask & 8) != 0 ? -1 : imeAction;
        this.capitalization = capitalizationValue;
        this.autoCorrectEnabled = autoCorrect;
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
    }

    /**
     * Unset values become capitalization 0, autoCorrect true, keyboard 1 and action 1. For
     * Default, toImeOptions(true) gives ImeConfig(true, 0, true, 1, 1, HintLocales.DEFAULT).
     */
    public final ImeConfig toImeOptions(boolean singleLine) {
        CapitalizationMode capitalizationMode = new CapitalizationMode(this.capitalization);
        if (this.capitalization == -1) {
            capitalizationMode = null;
        }
        int capitalizationValue = capitalizationMode != null ? capitalizationMode.value : 0;
        Boolean bool = this.autoCorrectEnabled;
        boolean autoCorrect = bool != null ? bool.booleanValue() : true;
        KeyboardKind keyboardKind = new KeyboardKind(this.keyboardType);
        if (this.keyboardType == 0) {
            keyboardKind = null;
        }
        int keyboardValue = keyboardKind != null ? keyboardKind.value : 1;
        ImeActionKind actionKind = null;
        ImeActionKind requestedAction = new ImeActionKind(this.imeAction);
        if (this.imeAction != -1) {
            actionKind = requestedAction;
        }
        int actionValue = actionKind != null ? actionKind.value : 1;
        return new ImeConfig(singleLine, capitalizationValue, autoCorrect, keyboardValue, actionValue, HintLocales.DEFAULT);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof KeyboardOptions) {
            KeyboardOptions keyboardOptions = (KeyboardOptions) obj;
            if (this.capitalization == keyboardOptions.capitalization && Comparisons.areEqual(this.autoCorrectEnabled, keyboardOptions.autoCorrectEnabled) && this.keyboardType == keyboardOptions.keyboardType && this.imeAction == keyboardOptions.imeAction) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = Integer.hashCode(this.capitalization) * 31;
        Boolean bool = this.autoCorrectEnabled;
        // Folds the fields in declaration order, so options that are equal under equals produce
        // equal hashes.
        int combined = Format.combineHash(this.keyboardType, (hashCode + (bool != null ? bool.hashCode() : 0)) * 31, 31);
        return Format.combineHash(this.imeAction, combined, 29791);
    }

    @Override
    public final String toString() {
        // The trailing platformImeOptions, showKeyboardOnFocus and hintLocales parts are fixed
        // text, not fields of this class.
        return "KeyboardOptions(capitalization=" + CapitalizationMode.describe(this.capitalization) + ", autoCorrectEnabled=" + this.autoCorrectEnabled + ", keyboardType=" + KeyboardKind.describe(this.keyboardType) + ", imeAction=" + ImeActionKind.describe(this.imeAction) + ", platformImeOptions=nullshowKeyboardOnFocus=null, hintLocales=null)";
    }
}
