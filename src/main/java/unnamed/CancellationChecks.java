package unnamed;

/**
 * Helpers that the program reaches under this name; here, its lazy values. The newer stores also
 * build it, by kind, as the UPDATE adapter of their upserts (see {@link KindUpdateAdapter}).
 */
public class CancellationChecks extends KindUpdateAdapter {
    public CancellationChecks(Object owner, byte kind) {
        super(kind);
    }

    public CancellationChecks(byte kind) {
        super(kind);
    }

    /** A value computed by the initializer on first use, under the given mode. */
    public static LazyHolder lazy(Object mode, kotlin.jvm.functions.Function0 initializer) {
        return new LazyHolder(mode, initializer);
    }

    /** Another name for {@link #lazy}. */
    public static LazyHolder lazyOf(Object mode, kotlin.jvm.functions.Function0 initializer) {
        return new LazyHolder(mode, initializer);
    }

    /** Another name for {@link #lazy}. */
    public static LazyHolder createLazy(Object mode, kotlin.jvm.functions.Function0 initializer) {
        return new LazyHolder(mode, initializer);
    }

    /**
     * The basic text field (see TextFields#basicTextField) under the name the add-word card calls
     * it by; onTextLayout is told each new layout of the text. Default mask: bit 3 enabled, 8
     * singleLine, 9 maxLines, 10 minLines, 12 the layout callback, 15 the decoration box; the
     * stand-in draws no cursor.
     */
    public static void textInput(String value, Invokable onValueChange, Modifier2 modifier, boolean enabled, TextAppearance textStyle,
            KeyboardOptions keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object visualTransformation,
            Invokable onTextLayout, Object interactionSource, ColorBrush cursorBrush, Object decorationBox, Composer composer, int changed,
            int changed1, int defaults) {
        boolean single = (defaults & 0x100) == 0 && singleLine;
        TextFields.basicTextField(value, text -> onValueChange.invoke(text), modifier, (defaults & 8) != 0 || enabled, (TextStyle2) textStyle,
                keyboardOptions, single, (defaults & 0x200) != 0 ? Integer.MAX_VALUE : maxLines, (defaults & 0x400) != 0 ? 1 : minLines,
                (defaults & 0x8000) != 0 ? null : decorationBox, (defaults & 0x1000) != 0 ? null : onTextLayout, composer);
    }

    /** The modifier clipped to the shape (see ClipModifiers.clip), as the seam chip clips. */
    public static ComposeModifier clip(Modifier2 modifier, Shape shape) {
        return ClipModifiers.clip(modifier, shape);
    }
}
