/*
 * Holds the arguments of one TopicManageRow call and replays that call when invoked with a
 * composer, so the row can be composed again on its own with the same topic, position flags and
 * actions.
 */
package unnamed;

/**
 * The restart block of one row of the topic manage sheet: composes TopicComposables.TopicManageRow
 * again with the same arguments.
 */
public final class ManageRowRestart implements Function2 {
    public final ManagedTopic item;
    public final boolean isFirst;
    public final boolean isLast;
    public final Action onToggle;
    public final Action onRename;
    public final Action onDelete;
    public final int changed;

    public ManageRowRestart(ManagedTopic item, boolean isFirst, boolean isLast, Action onToggle, Action onRename,
            Action onDelete, int changed) {
        this.item = item;
        this.isFirst = isFirst;
        this.isLast = isLast;
        this.onToggle = onToggle;
        this.onRename = onRename;
        this.onDelete = onDelete;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Before the call, the low bit is set on the saved flags and the result goes through
        // Composer.updateChangedFlags; the second invoke argument plays no part.
        TopicComposables.TopicManageRow(this.item, this.isFirst, this.isLast, this.onToggle, this.onRename,
                this.onDelete, (UiComposer) composer, Composer.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
