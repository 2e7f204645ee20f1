/*
 * Keeps every argument of one TopicManageSheet call, including its changed flags, and replays that
 * call when invoked with a composer, so the sheet can be composed again on its own; the second
 * invoke argument plays no part.
 */
package unnamed;

/**
 * The restart block of the topic manage sheet: composes TopicComposables.TopicManageSheet again
 * with the same arguments.
 */
public final class ManageSheetRestart implements Function2 {
    public final String title;
    public final java.util.List selectedItems;
    public final java.util.List items;
    public final ValueConsumer onToggle;
    public final ValueConsumer onCreate;
    public final ComposableBlock onRename;
    public final ValueConsumer onDelete;
    public final Action onDismiss;
    public final int changed;

    public ManageSheetRestart(String title, java.util.List selectedItems, java.util.List items, ValueConsumer onToggle,
            ValueConsumer onCreate, ComposableBlock onRename, ValueConsumer onDelete, Action onDismiss, int changed) {
        this.title = title;
        this.selectedItems = selectedItems;
        this.items = items;
        this.onToggle = onToggle;
        this.onCreate = onCreate;
        this.onRename = onRename;
        this.onDelete = onDelete;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // As with the row's restart, the saved flags get their low bit set and go through
        // Composer.updateChangedFlags; every other argument is passed back exactly as captured.
        TopicComposables.TopicManageSheet(this.title, this.selectedItems, this.items, this.onToggle, this.onCreate,
                this.onRename, this.onDelete, this.onDismiss, (UiComposer) composer,
                Composer.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
