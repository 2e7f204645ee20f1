package unnamed;

/** Modifiers under the names the source sheet's fields call them by. Others add beside. */
public final class FieldOps {
    private FieldOps() {
    }

    /** Clips the content to the shape (see ClipBorder). */
    public static ComposeModifier clip(Modifier2 modifier, Shape shape) {
        return ClipBorder.clip(modifier, shape);
    }

    /**
     * The basic text field (see TextFields#basicTextField) under the name the source sheet's fields
     * call it by. The keyboard actions are kept for the IME; the host's input connection sends no
     * editor actions, so they are not called here.
     */
    public static void textField(String value, Invokable onValueChange, Modifier2 modifier, boolean readOnly, TextStyle2 textStyle,
            KeyboardOptions keyboardOptions, KeyboardActionSpec keyboardActions, boolean singleLine, int maxLines, int minLines, Object visualTransformation,
            Object onTextLayout, Object interactionSource, Object cursorBrush, Object decorationBox, Composer composer, int changed, int changed1, int defaults) {
        ValueConsumer onChange = new ValueConsumer() {
            @Override
            public Object accept(Object text) {
                return onValueChange.invoke(text);
            }
        };
        TextFields.basicTextField(value, onChange, modifier, !readOnly, textStyle, keyboardOptions,
                singleLine, singleLine ? 1 : (maxLines > 0 ? maxLines : Integer.MAX_VALUE), minLines > 0 ? minLines : 1, decorationBox, composer);
    }
}
