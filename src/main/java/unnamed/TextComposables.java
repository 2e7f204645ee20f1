package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ReplacementSpan;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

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
    private static final int INLINE_KEY = 1403734188;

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
     * told each new layout. inlineContent maps an id to the content (InlineTextContent) that an annotation (StringRangeAnnotation)
     * of that id places in the text: the text leaves the room the content asks for there, and the
     * content is composed as a child of the text's node, placed in that room.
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
        InlineText inline = inlineText(text, inlineContent, merged, onTextLayout, composer);
        Modifier2 chain = (modifier != null ? modifier : IdentityModifier.INSTANCE).then(new TextElement(inline != null ? inline.spanned : text,
                merged, overflow != 0 ? overflow : TextLayout.OVERFLOW_CLIP, true,
                maxLines > 0 ? maxLines : Integer.MAX_VALUE, Math.max(1, minLines), inline != null ? inline : onTextLayout));
        if (inline == null) {
            emit(chain, composer);
        } else {
            composer.startReplaceGroup(INLINE_KEY);
            emitInline(chain, inline, composer);
            composer.endReplaceGroup();
        }
        composer.endReplaceGroup();
    }

    /**
     * The inline content that text places (null when it places none), remembered while the text,
     * the content map and the density stay the same, so that the text's node keeps its layout.
     */
    private static InlineText inlineText(CharSequence text, Object inlineContent, TextStyle2 style, Object onTextLayout, Composer composer) {
        if (!(text instanceof ah) || !(inlineContent instanceof Map) || ((Map) inlineContent).isEmpty()) {
            return null;
        }
        ArrayList<StyleRange> ranges = new ArrayList<>();
        for (Object value : ((ah) text).annotations) {
            StyleRange range = (StyleRange) value;
            if (range.item instanceof StringRangeAnnotation && ((Map) inlineContent).get(((StringRangeAnnotation) range.item).value) instanceof InlineTextContent && range.end > range.start) {
                ranges.add(range);
            }
        }
        if (ranges.isEmpty()) {
            return null;
        }
        Density2 density = (Density2) composer.consume(UiLocals.DENSITY);
        float fontSizePx = TextLayout.paintFor(style, density).getTextSize();
        Object remembered = composer.rememberedValue();
        InlineText inline = remembered instanceof InlineText ? (InlineText) remembered : null;
        if (inline == null || !inline.source.equals(text) || inline.contents != inlineContent || inline.fontSizePx != fontSizePx
                || inline.density != density.getDensity() * density.getFontScale()) {
            inline = new InlineText(text, (Map) inlineContent, ranges, fontSizePx, density);
            composer.updateRememberedValue(inline);
        }
        inline.onTextLayout = onTextLayout;
        return inline;
    }

    /** Emits the text's node as emit does, with each inline content composed as its child. */
    private static void emitInline(Modifier2 chain, InlineText inline, Composer composer) {
        startNode(chain, inline, composer);
        for (int i = 0; i < inline.items.length; i++) {
            // The content is given the text it stands in for (its alternate text).
            inline.items[i].content.invoke(inline.source.subSequence(inline.starts[i], inline.ends[i]).toString(), composer, 0);
        }
        composer.endNode();
    }

    /**
     * The inline content of one text: the text with the room of each content kept by a span, the
     * text node's policy that puts each content (one child node each, in order) in its room, and
     * the layout callback that learns where the rooms are before the children are measured.
     */
    private static final class InlineText implements MeasurePolicy, ValueConsumer {
        final CharSequence source;
        final Map contents;
        final float fontSizePx;
        final float density;
        final SpannableString spanned;
        final int[] starts;
        final int[] ends;
        final int[] widths;
        final int[] heights;
        final InlineTextContent[] items;
        /** The caller's onTextLayout, told each new layout after this one notes it. */
        Object onTextLayout;
        TextLayout layout;

        InlineText(CharSequence source, Map contents, List<StyleRange> ranges, float fontSizePx, Density2 density) {
            this.source = source;
            this.contents = contents;
            this.fontSizePx = fontSizePx;
            this.density = density.getDensity() * density.getFontScale();
            this.spanned = TextLayout.spannedOf(new StyledText(source.toString(), ((ah) source).spanStyles), fontSizePx, density);
            int count = ranges.size();
            this.starts = new int[count];
            this.ends = new int[count];
            this.widths = new int[count];
            this.heights = new int[count];
            this.items = new InlineTextContent[count];
            for (int i = 0; i < count; i++) {
                StyleRange range = ranges.get(i);
                InlineTextContent item = (InlineTextContent) contents.get(((StringRangeAnnotation) range.item).value);
                this.starts[i] = range.start;
                this.ends[i] = range.end;
                this.widths[i] = Math.round(TextLayout.toPx(item.placeholder.width, fontSizePx, density));
                this.heights[i] = Math.round(TextLayout.toPx(item.placeholder.height, fontSizePx, density));
                this.items[i] = item;
                this.spanned.setSpan(new Room(this.widths[i], this.heights[i]), range.start, range.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        @Override
        public Object accept(Object layout) {
            this.layout = (TextLayout) layout;
            if (this.onTextLayout instanceof ValueConsumer) {
                ((ValueConsumer) this.onTextLayout).accept(layout);
            } else if (this.onTextLayout instanceof kotlin.jvm.functions.Function1) {
                ((kotlin.jvm.functions.Function1<Object, ?>) this.onTextLayout).invoke(layout);
            }
            return Unit.INSTANCE;
        }

        @Override
        public MeasureResult measure(LayoutFactory scope, List measurables, long constraints) {
            int count = Math.min(measurables.size(), this.items.length);
            final se2[] placeables = new se2[count];
            for (int i = 0; i < count; i++) {
                placeables[i] = ((Measurable) measurables.get(i)).measure(BitUtil.fixed(this.widths[i], this.heights[i]));
            }
            final TextLayout current = this.layout;
            return scope.createLayout(BitUtil.minWidth(constraints), BitUtil.minHeight(constraints), EmptyMap.INSTANCE, new ValueConsumer() {
                @Override
                public Object accept(Object target) {
                    if (current == null) {
                        return Unit.INSTANCE;
                    }
                    for (int i = 0; i < placeables.length; i++) {
                        // The room sits on the line's baseline, as the span keeps it.
                        int line = current.layout.getLineForOffset(starts[i]);
                        int x = Math.round(current.layout.getPrimaryHorizontal(starts[i]));
                        int y = current.layout.getLineBaseline(line) - heights[i];
                        ((PlacementTarget) target).place(placeables[i], x, y);
                    }
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /** The room that inline content takes in a line: its width, and its height above the baseline. */
    private static final class Room extends ReplacementSpan {
        final int width;
        final int height;

        Room(int width, int height) {
            this.width = width;
            this.height = height;
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt metrics) {
            if (metrics != null && -this.height < metrics.ascent) {
                metrics.ascent = -this.height;
                metrics.top = Math.min(metrics.top, metrics.ascent);
            }
            return this.width;
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Room && ((Room) other).width == this.width && ((Room) other).height == this.height;
        }

        @Override
        public int hashCode() {
            return this.width * 31 + this.height;
        }
    }

    /** Emits the layout node of a text: a node with no children whose text modifier lays out and draws the text. */
    public static void basicText(CharSequence text, Modifier2 modifier, TextStyle2 style, int overflow, boolean softWrap, int maxLines,
            int minLines, Composer composer) {
        basicText(text, modifier, style, overflow, softWrap, maxLines, minLines, null, composer);
    }

    /** The same, telling onTextLayout (a ValueConsumer or Kotlin function, or null) each new layout. */
    public static void basicText(CharSequence text, Modifier2 modifier, TextStyle2 style, int overflow, boolean softWrap, int maxLines,
            int minLines, Object onTextLayout, Composer composer) {
        emit(modifier.then(new TextElement(text, style, overflow, softWrap, maxLines, minLines, onTextLayout)), composer);
    }

    private static void emit(Modifier2 chain, Composer composer) {
        startNode(chain, EMPTY_POLICY, composer);
        composer.endNode();
    }

    /** Opens the text's layout node with the policy and the materialized modifier; the caller ends it. */
    private static void startNode(Modifier2 chain, MeasurePolicy policy, Composer composer) {
        int keyHash = Long.hashCode(composer.compoundKeyHash);
        Object locals = composer.currentLocalMap();
        ComposeModifier materialized = NodeUtil.materialize(composer, chain);
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(ComposeUiNode.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        Updater.set(ComposeUiNode.SET_MEASURE_POLICY, composer, policy);
        Updater.set(ComposeUiNode.SET_LOCAL_MAP, composer, locals);
        Updater.set(ComposeUiNode.SET_COMPOSITE_KEY_HASH, composer, keyHash);
        Updater.set(ComposeUiNode.SET_MODIFIER, composer, materialized);
    }
}
