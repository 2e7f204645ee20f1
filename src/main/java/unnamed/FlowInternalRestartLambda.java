/*
 * A restart block for a flow row. Invoking it with a composer reruns CommonUtils.renderInternal
 * with the stored modifier, arrangements, alignment, overflow and content.
 */
package unnamed;

/** Keeps the arguments of one {@link CommonUtils#renderInternal} call so that the flow row node can be composed again with them. */
public final class FlowInternalRestartLambda implements Callback2 {
    private final UiModifier modifier;
    private final HorizontalArrangement horizontal;
    private final VerticalArrangement vertical;
    private final VerticalAlignment alignment;
    private final LayoutDefaults overflow;
    private final ContentBlock content;
    private final int changed;

    public FlowInternalRestartLambda(UiModifier modifier, HorizontalArrangement horizontal, VerticalArrangement vertical, VerticalAlignment alignment,
            LayoutDefaults overflow, ContentBlock content, int changed, byte kind) {
        this.modifier = modifier;
        this.horizontal = horizontal;
        this.vertical = vertical;
        this.alignment = alignment;
        this.overflow = overflow;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The stored changed bits are ORed with 1 to force the rerun and then passed through
        // Composer.updateChangedFlags. The changedArg handed in is not used for them.
        CommonUtils.renderInternal(this.modifier, this.horizontal, this.vertical, this.alignment, this.overflow, this.content,
                (GroupComposer) composer, Composer.updateChangedFlags(this.changed | 1));
        return UnitValue.INSTANCE;
    }
}
