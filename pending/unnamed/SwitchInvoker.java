/*
 * A two-argument callback that replays one of two text-field calls with the arguments it captured.
 * Opcode 0 passes payload as a String to RowDefaults.stringTextField; any other opcode passes it
 * as a TextFieldValue to RowDefaults.valueTextField. The first invoke argument is the Composer and
 * the second must be a non-null Integer. Stored values are forwarded unchanged apart from the flag
 * words and the boolean and char conversions.
 */
package unnamed;

public final class SwitchInvoker implements Function2 {
    public final byte opcode;
    public final Object payload;
    public final ValueConsumer modifier;
    public final Modifier2 shape;
    public final boolean enabled;
    public final TextStyle2 colors;
    public final KeyboardConfig typography;
    public final KeyboardActions interactionSource;
    public final boolean selected;
    public final int sizeSpec;
    public final boolean fillWidth;
    public final TextTransformation textStyle;
    public final ValueConsumer trailingIcon;
    public final InteractionHolder contentPadding;
    public final CursorBrush alignment;
    public final ComposableLambda transitionSpec;
    public final int startIndex;
    public final int endIndex;
    public final char separator;

    public SwitchInvoker(
            Object payload,
            ValueConsumer modifier,
            Modifier2 shape,
            boolean enabled,
            TextStyle2 colors,
            KeyboardConfig typography,
            KeyboardActions interactionSource,
            boolean selected,
            int sizeSpec,
            int fillWidth,
            TextTransformation textStyle,
            ValueConsumer trailingIcon,
            InteractionHolder contentPadding,
            CursorBrush alignment,
            ComposableLambda transitionSpec,
            int startIndex,
            int endIndex,
            int separator,
            byte opcode) {
        this.opcode = opcode;
        this.payload = payload;
        this.modifier = modifier;
        this.shape = shape;
        this.enabled = enabled;
        this.colors = colors;
        this.typography = typography;
        this.interactionSource = interactionSource;
        this.selected = selected;
        this.sizeSpec = sizeSpec;
        // Booleans arrive as ints: any nonzero value counts as true, and invoke turns it back into
        // 1 or 0, so a stored 5 comes back as 1.
        this.fillWidth = fillWidth != 0;
        this.textStyle = textStyle;
        this.trailingIcon = trailingIcon;
        this.contentPadding = contentPadding;
        this.alignment = alignment;
        this.transitionSpec = transitionSpec;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        // The narrowing cast keeps only the low 16 bits of the int.
        this.separator = (char) separator;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        Unit unit;
        switch (this.opcode) {
            case 0:
                String string = (String) this.payload;
                // In this branch textStyle must actually be a Boundary, or the cast throws
                // ClassCastException.
                Boundary boundary = (Boundary) this.textStyle;

                Composer composer = (Composer) a;
                ((Integer) b).getClass();
                // The Integer argument is only null-checked by the getClass call above. startIndex
                // and endIndex serve as the two change-flag words, and startIndex gets bit 0 set
                // before FlagsUtil.updateChangedFlags processes it, so a stored 4 goes in as 5.
                int chunkSize = FlagsUtil.updateChangedFlags(startIndex | 1);
                int l = FlagsUtil.updateChangedFlags(endIndex);

                RowDefaults.stringTextField(string, modifier, shape, enabled, colors, typography, interactionSource, selected, sizeSpec, fillWidth ? 1 : 0, boundary, trailingIcon, contentPadding, alignment, transitionSpec, composer, chunkSize, l, separator);
                return Unit.INSTANCE;
            default:
                TextFieldValue textFieldValue = (TextFieldValue) this.payload;
                TextTransformation textStyle = this.textStyle;
                // Unlike case 0, textStyle is passed on without a cast.
                unit = Unit.INSTANCE;
                composer = (Composer) a;
                ((Integer) b).getClass();
                chunkSize = FlagsUtil.updateChangedFlags(startIndex | 1);
                l = FlagsUtil.updateChangedFlags(endIndex);

                RowDefaults.valueTextField(textFieldValue, modifier, shape, enabled, colors, typography, interactionSource, selected, sizeSpec, fillWidth ? 1 : 0, textStyle, trailingIcon, contentPadding, alignment, transitionSpec, composer, chunkSize, l, separator);
                return unit;
        }
    }
}
