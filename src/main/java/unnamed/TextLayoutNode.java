package unnamed;

/**
 * The node of a text composable: it lays its text out within the constraints it is measured
 * with (keeping the layout while text, style and constraints stay the same), takes the laid out
 * size, and draws the lines in the style's colour.
 */
public final class TextLayoutNode extends ModifierNodeBase implements MeasureModifier, DrawModifier {
    public CharSequence text;
    public TextStyle2 style;
    public int overflow;
    public boolean softWrap;
    public int maxLines;
    public int minLines;
    /** Told each new layout (a ValueConsumer or a Kotlin function of one argument), or null. */
    public Object onTextLayout;
    /** The layout of the last measure, or null until measured (or after a change). */
    public TextLayout layout;

    void set(CharSequence text, TextStyle2 style, int overflow, boolean softWrap, int maxLines, int minLines) {
        this.text = text;
        this.style = style;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.layout = null;
        invalidate();
    }

    @Override
    public MeasureResult measure(LayoutFactory scope, Measurable measurable, long constraints) {
        TextLayout current = this.layout;
        Density2 density = this.layoutNode != null ? this.layoutNode.getDensity() : null;
        if (current == null || current.constraints != constraints || density == null) {
            current = TextLayout.measure(this.text, this.style, constraints, density != null ? density : scope, this.overflow,
                    this.softWrap, this.maxLines, this.minLines);
            this.layout = current;
            if (this.onTextLayout instanceof ValueConsumer) {
                ((ValueConsumer) this.onTextLayout).accept(current);
            } else if (this.onTextLayout instanceof kotlin.jvm.functions.Function1) {
                ((kotlin.jvm.functions.Function1<Object, ?>) this.onTextLayout).invoke(current);
            }
        }
        final int width = current.getWidth();
        final int height = current.getHeight();
        final se2 placeable = measurable.measure(BitUtil.fixed(width, height));
        return scope.createLayout(width, height, EmptyMap.INSTANCE, new ValueConsumer() {
            @Override
            public Object accept(Object target) {
                ((PlacementTarget) target).place(placeable, 0, 0);
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public void draw(DrawScope scope) {
        TextLayout current = this.layout;
        if (current != null) {
            long color = this.style.spanStyle.color;
            current.draw(scope.canvas, ColorValue.toArgb(color != SpanAttributes.UNSPECIFIED_COLOR ? color : ColorValue.BLACK),
                    this.overflow != TextLayout.OVERFLOW_VISIBLE);
        }
        scope.finish();
    }
}
