package unnamed;

/** The modifier step of node emission as the j21 files call it; see NodeUtil.materialize. */
public final class jy {
    private jy() {
    }

    public static ComposeModifier I(Composer composer, Modifier2 modifier) {
        return NodeUtil.materialize(composer, modifier);
    }

    /**
     * A single-line text field (UiKit.textField) with its supporting text under it (the sync
     * server dialog's field; isError is shown by the supporting text itself).
     */
    public static void i(String value, ValueConsumer onValueChange, Modifier2 modifier, boolean readOnly, TextStyle2 textStyle,
            Object supportingText, boolean isError, Object visualTransformation, KeyboardOptionsSpec keyboardOptions, FieldKeyboardActions keyboardActions, boolean singleLine,
            int maxLines, int minLines, Object interactionSource, Object shape, Composer composer, int changed, int changed1, int defaults) {
        UiKit.textField(value, onValueChange, modifier, true, textStyle, keyboardOptions.config, keyboardActions, singleLine, 1, 1, null, null,
                null, null, null, composer, 0, 0, 0);
        ((kotlin.jvm.functions.Function2) supportingText).invoke(composer, 0);
    }
}
