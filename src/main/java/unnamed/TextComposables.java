package unnamed;

import java.util.List;

/**
 * The text composable: it emits a layout node that lays out and draws a string in a style. The
 * style is the given one (the local text style by default) with the explicitly given values laid
 * over it; the colour is the given one, else the style's, else the local content colour.
 *
 * <p>The last int is the default mask: a set bit stands for a parameter left at its default (bit 1
 * modifier, 2 colour, 4 font size, 6 weight, 8 letter spacing, 10 alignment, 11 line height, 12
 * overflow, 13 softWrap, 14 maxLines, 15 minLines, 17 style).
 */
public final class TextComposables {
    /** Key of the text composable's restart group. */
    private static final int KEY = -2055108902;
    private static final int ANNOTATED_KEY = 1403734187;

    /** The style text takes where it is given none. */
    public static final ProvidableLocal LOCAL_TEXT_STYLE = new ProvidableLocal((kotlin.jvm.functions.Function0<Object>) () -> TextStyle2.Default);

    /** The text node's own policy: it has no children, and takes the size its text modifier gives it. */
    private static final MeasurePolicy EMPTY_POLICY = new MeasurePolicy() {
        @Override
        public MeasureResult measure(LayoutFactory scope, List measurables, long constraints) {
            return scope.createLayout(BitUtil.minWidth(constraints), BitUtil.minHeight(constraints), EmptyMap.INSTANCE, null);
        }
    };

    private TextComposables() {
    }

    public static void text(String text, Modifier2 modifier, long color, long fontSize, FontWeight fontWeight, long letterSpacing,
            Wrapper2 textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextAppearance style,
            Composer composer, int changed, int changed1, int defaults) {
        composer = composer.startRestartGroup(KEY);
        Modifier2 modifierValue = (defaults & 2) != 0 ? IdentityModifier.INSTANCE : modifier;
        long colorValue = (defaults & 4) != 0 ? ColorValue.UNSPECIFIED : color;
        long fontSizeValue = (defaults & 0x10) != 0 ? TextUnit.Unspecified : fontSize;
        FontWeight weightValue = (defaults & 0x40) != 0 ? null : fontWeight;
        long spacingValue = (defaults & 0x100) != 0 ? TextUnit.Unspecified : letterSpacing;
        Wrapper2 alignValue = (defaults & 0x400) != 0 ? null : textAlign;
        long lineHeightValue = (defaults & 0x800) != 0 ? TextUnit.Unspecified : lineHeight;
        int overflowValue = (defaults & 0x1000) != 0 ? TextLayout.OVERFLOW_CLIP : overflow;
        boolean softWrapValue = (defaults & 0x2000) != 0 || softWrap;
        int maxLinesValue = (defaults & 0x4000) != 0 ? Integer.MAX_VALUE : maxLines;
        int minLinesValue = (defaults & 0x8000) != 0 ? 1 : minLines;
        TextStyle2 styleValue = (defaults & 0x20000) != 0 || style == null ? (TextStyle2) composer.consume(LOCAL_TEXT_STYLE) : (TextStyle2) style;

        long textColor = colorValue;
        if (textColor == ColorValue.UNSPECIFIED) {
            textColor = styleValue.getColor() != ColorValue.UNSPECIFIED ? styleValue.getColor()
                    : ((ColorValue) composer.consume(ContentColor.LOCAL)).value;
        }
        TextStyle2 merged = styleValue.merge(new TextStyle2(textColor, fontSizeValue, weightValue, spacingValue,
                alignValue != null ? alignValue.value : TextAlignUtil.UNSPECIFIED, lineHeightValue, 0));
        basicText(text, modifierValue, merged, overflowValue, softWrapValue, maxLinesValue, minLinesValue, composer);

        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TextRenderer(text, (UiModifier) modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow,
                    softWrap, maxLines, minLines, style, changed, changed1, defaults);
        }
    }

    /**
     * The text composable of a styled text: its character styles over the style resolved as for
     * text (0 or null values stand for their defaults; the callers pass false for softWrap's
     * default, so the text wraps), and onTextLayout (a ValueConsumer or Kotlin function, or null) is
     * told each new layout. inlineContent is not drawn.
     */
    public static void annotatedText(CharSequence text, Modifier2 modifier, long color, long fontSize, long letterSpacing, Object textDecoration,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object inlineContent, Object onTextLayout,
            TextAppearance style, Composer composer, int changed, int changed1, int defaults) {
        composer.startReplaceGroup(ANNOTATED_KEY);
        TextStyle2 styleValue = style == null ? (TextStyle2) composer.consume(LOCAL_TEXT_STYLE) : (TextStyle2) style;
        long textColor = color != 0L && color != ColorValue.UNSPECIFIED ? color
                : styleValue.getColor() != ColorValue.UNSPECIFIED ? styleValue.getColor() : ((ColorValue) composer.consume(ContentColor.LOCAL)).value;
        TextStyle2 merged = styleValue.merge(new TextStyle2(textColor, fontSize != 0L ? fontSize : TextUnit.Unspecified, null,
                letterSpacing != 0L ? letterSpacing : TextUnit.Unspecified, TextAlignUtil.UNSPECIFIED, lineHeight != 0L ? lineHeight : TextUnit.Unspecified, 0));
        Modifier2 chain = (modifier != null ? modifier : IdentityModifier.INSTANCE).then(new TextElement(text, merged,
                overflow != 0 ? overflow : TextLayout.OVERFLOW_CLIP, true,
                maxLines > 0 ? maxLines : Integer.MAX_VALUE, Math.max(1, minLines), onTextLayout));
        emit(chain, composer);
        composer.endReplaceGroup();
    }

    /** Emits the layout node of a text: a node with no children whose text modifier lays out and draws the text. */
    public static void basicText(CharSequence text, Modifier2 modifier, TextStyle2 style, int overflow, boolean softWrap, int maxLines,
            int minLines, Composer composer) {
        emit(modifier.then(new TextElement(text, style, overflow, softWrap, maxLines, minLines)), composer);
    }

    private static void emit(Modifier2 chain, Composer composer) {
        int keyHash = Long.hashCode(composer.compoundKeyHash);
        Object locals = composer.currentLocalMap();
        ComposeModifier materialized = NodeUtil.materialize(composer, chain);
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(ComposeUiNode.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        Updater.set(ComposeUiNode.SET_MEASURE_POLICY, composer, EMPTY_POLICY);
        Updater.set(ComposeUiNode.SET_LOCAL_MAP, composer, locals);
        Updater.set(ComposeUiNode.SET_COMPOSITE_KEY_HASH, composer, keyHash);
        Updater.set(ComposeUiNode.SET_MODIFIER, composer, materialized);
        composer.endNode();
    }
}
