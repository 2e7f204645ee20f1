/*
 * A two-argument function object that stores every argument for a call to us.r and replays that
 * call when invoked. g casts the first argument to p71 and requires the second to be an Integer,
 * but otherwise ignores it. It then forwards all stored fields together with the composer and
 * always returns re4.a. The first int goes through yf4.a0 with bit 1 forced on, the second goes
 * through unchanged, and flags, narrowed in the constructor, is passed as it is.
 */
package unnamed;

public final class TextFieldLayoutFunction implements x61 {
    public final z22 modifier;

    public final rr1 textStyle;

    public final lf2 padding;

    public final boolean enabled;

    public final vz0 visualTransformation;

    public final boolean readOnly;

    public final o9 onValueChange;

    public final at keyboardActions;

    public final vn interactionSource;

    public final bt cursorBrush;

    public final sn colors;

    public final t61 decorationBox;

    public final int minLines;

    public final int maxLines;

    public final short flags;

    public TextFieldLayoutFunction(z22 modifier, rr1 textStyle, lf2 padding, boolean enabled, vz0 visualTransformation, boolean readOnly, o9 onValueChange, at keyboardActions, vn interactionSource, bt cursorBrush, sn colors, t61 decorationBox, int minLines, int maxLines, int flags) {
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.padding = padding;
        this.enabled = enabled;
        this.visualTransformation = visualTransformation;
        this.readOnly = readOnly;
        this.onValueChange = onValueChange;
        this.keyboardActions = keyboardActions;
        this.interactionSource = interactionSource;
        this.cursorBrush = cursorBrush;
        this.colors = colors;
        this.decorationBox = decorationBox;
        this.minLines = minLines;
        this.maxLines = maxLines;
        // Narrowing to short keeps only the low 16 bits, so a value of 0x10001 is stored as 1, and
        // the sign can flip for values from 0x8000 up.
        this.flags = (short) flags;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        p71 protoWriter = (p71) composerArg;
        ((Integer) changedArg).getClass();
        // The incoming changed value is never used; only the stored minLines is ORed with 1 before
        // yf4.a0.
        us.r(this.modifier, this.textStyle, this.padding, this.enabled, this.visualTransformation, this.readOnly, this.onValueChange, this.keyboardActions, this.interactionSource, this.cursorBrush, this.colors, this.decorationBox, protoWriter, yf4.a0(this.minLines | 1), yf4.a0(this.maxLines), flags);
        return re4.a;
    }
}
