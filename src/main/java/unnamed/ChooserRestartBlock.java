/*
 * Captures every argument of one TopicComposables.ChooserSheet call, so that each invoke composes
 * the sheet again with these same values on whatever composer it is given.
 */
package unnamed;

/**
 * The restart block of the topic chooser sheet: composes TopicComposables.ChooserSheet again with
 * the same arguments.
 */
public final class ChooserRestartBlock implements Function2 {
    public final String title;
    public final java.util.List tags;
    public final java.util.List topics;
    public final java.util.Map itemCounts;
    public final Action onSelect;
    public final ContentBlock confirmContent;
    public final Action onDismiss;
    /**
     * The change flags of the original call, reused for each rerun.
     */
    public final int changed;

    public ChooserRestartBlock(String title, java.util.List tags, java.util.List topics, java.util.Map itemCounts,
            Action onSelect, ContentBlock confirmContent, Action onDismiss, int changed) {
        this.title = title;
        this.tags = tags;
        this.topics = topics;
        this.itemCounts = itemCounts;
        this.onSelect = onSelect;
        this.confirmContent = confirmContent;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    /**
     * The first argument must be a UiComposer, or the cast fails. The second is ignored.
     */
    @Override
    public Object invoke(Object composer, Object ignored) {
        // The lowest bit is set on the stored flags before they go through
        // Composer.updateChangedFlags.
        TopicComposables.ChooserSheet(this.title, this.tags, this.topics, this.itemCounts, this.onSelect,
                this.confirmContent, this.onDismiss, (UiComposer) composer,
                Composer.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
