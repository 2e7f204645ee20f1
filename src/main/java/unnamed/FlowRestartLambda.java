/*
 * Captures every argument of one flowLayout call except the composer, and repeats that call with
 * the composer it is later given, so the same row can be laid out again with the inputs it had.
 */
package unnamed;

/** Keeps the arguments of one {@link CommonUtils#flowLayout} call so that the flow row can run again with them. */
public final class FlowRestartLambda implements Callback2 {
    private final UiModifier modifier;
    private final HorizontalArrangement horizontal;
    private final VerticalArrangement vertical;
    private final VerticalAlignment alignment;
    private final int maxItems;
    private final int maxLines;
    private final ContentBlock content;
    private final int changed;
    private final int defaults;

    public FlowRestartLambda(UiModifier modifier, HorizontalArrangement horizontal, VerticalArrangement vertical, VerticalAlignment alignment,
            int maxItems, int maxLines, ContentBlock content, int changed, int defaults) {
        this.modifier = modifier;
        this.horizontal = horizontal;
        this.vertical = vertical;
        this.alignment = alignment;
        this.maxItems = maxItems;
        this.maxLines = maxLines;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The composer argument is cast to GroupComposer, so callers must pass one. The second
        // argument is ignored. The stored flags get their lowest bit set before going through
        // Composer.updateChangedFlags.
        CommonUtils.flowLayout(this.modifier, this.horizontal, this.vertical, this.alignment, this.maxItems, this.maxLines, this.content,
                (GroupComposer) composer, Composer.updateChangedFlags(this.changed | 1), this.defaults);
        return UnitValue.INSTANCE;
    }
}
