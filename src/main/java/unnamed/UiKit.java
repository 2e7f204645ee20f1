package unnamed;

/** Material and foundation helpers under the name the add-word, topic and settings screens call them by. */
public final class UiKit {
    /** The plain rectangle shape. */
    public static final Shape rectangleShape = RoundedShape.RECTANGLE;
    /** The default spring of animations (spring(): no bounce, medium stiffness). */
    public static final SpringConfig defaultSpring = new SpringConfig(1.0F, 1500.0F, null);

    private UiKit() {
    }

    /** The modifier followed by a background of the colour in the shape. */
    public static ComposeModifier background(Modifier2 modifier, long color, Shape shape) {
        return BoxKt.background(modifier, color, shape);
    }

    /** The alert dialog (see ModifierFactory.alertDialog). */
    public static void alertDialog(Action onDismissRequest, Object confirmButton, Modifier2 modifier, Object dismissButton, Object title,
            Object text, Object shape, long containerColor, long iconContentColor, long titleContentColor, long textContentColor,
            Object properties, Composer composer, int changed, int defaults) {
        ModifierFactory.alertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape, containerColor,
                iconContentColor, titleContentColor, textContentColor, properties, composer, changed, defaults);
    }

    /** A scroll position kept across recompositions, starting at the top. */
    public static ScrollOffsetState rememberScrollState(Composer composer) {
        return Scrolling.rememberScrollState(composer);
    }

    /** Scrolls the rest of the chain vertically by the state (see Scrolling). */
    public static ComposeModifier verticalScroll(Modifier2 modifier, ScrollOffsetState state, boolean reverse, boolean scrollable) {
        return Scrolling.verticalScroll(modifier, state, reverse, scrollable);
    }

    /**
     * A semantics block (what accessibility services would be told about the node). The host view
     * serves no accessibility tree, so the block is not run and the modifier stays as it is.
     */
    public static Modifier2 clickSemantics(Modifier2 modifier, ValueConsumer properties) {
        return modifier;
    }

    /** The modifier followed by a callback told the node's size (packed, width high) each time it changes. */
    public static ComposeModifier onSizeChanged(Modifier2 modifier, ValueConsumer onSizeChanged) {
        return modifier.then(new SizeReportElement(onSizeChanged));
    }

    /** The modifier followed by a drawing layer whose alpha, scale and translation the block sets (LayerScope). */
    public static ComposeModifier graphicsLayer(Modifier2 modifier, ValueConsumer block) {
        return modifier.then(new LayerElement(block));
    }

    /** A state flow holding the value (a MutableFlowCell, which the settings screen holds as a MutableFlow). */
    public static kotlinx.coroutines.flow.MutableStateFlow mutableFlowOf(Object value) {
        return new MutableFlowCell(value);
    }

    /**
     * The basic text field: the value in the text style, in a node at least one line high (minLines
     * lines), tapping which gives it focus; typed text comes back through onValueChange. Default
     * mask as the callers pass it: bit 4 readOnly (the stand-in has no such parameter), 7 the
     * keyboard actions, 8 singleLine, 9 maxLines, 10 minLines, 11 to 13 the transformation, layout
     * callback and interaction source, 15 the decoration box.
     */
    public static void textField(String value, ValueConsumer onValueChange, Modifier2 modifier, boolean enabled, TextStyle2 textStyle,
            KeyboardOptions keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object visualTransformation,
            Object onTextLayout, Object interactionSource, Object cursorBrush, Object decorationBox, Composer composer, int changed,
            int changed1, int defaults) {
        TextFields.basicTextField(value, onValueChange, modifier, enabled, textStyle, keyboardOptions, (defaults & 0x100) == 0 && singleLine,
                (defaults & 0x200) != 0 ? Integer.MAX_VALUE : maxLines, (defaults & 0x400) != 0 ? 1 : minLines,
                (defaults & 0x8000) != 0 ? null : decorationBox, composer);
    }

    /**
     * An activity-result launcher kept across recompositions; it always answers through the
     * latest contract and callback.
     */
    public static ActivityLauncher rememberLauncher(ResultContract contract, ValueConsumer callback, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerConstants.EMPTY) {
            remembered = new ActivityLauncher((android.content.Context) composer.consume(UiLocals.CONTEXT), contract, callback);
            composer.updateRememberedValue(remembered);
        }
        ActivityLauncher launcher = (ActivityLauncher) remembered;
        launcher.contract = contract;
        launcher.callback = callback;
        return launcher;
    }
}
