/*
 * Replays one of two single-action composables with the action and flags it was built with. The
 * composer supplies itself as the first argument; the second is ignored.
 */
package unnamed;

/**
 * The restart blocks of TopicComposables' one-action composables, by kind: 12 composes
 * EmptyChooserCard again, 11 ManageDoneButton.
 */
public final class ActionRestartBlock implements Function2 {
    public final Action onAction;
    public final int changed;
    public final byte kind;

    public ActionRestartBlock(Action onAction, int changed, byte kind) {
        this.onAction = onAction;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        int flags = Composer.updateChangedFlags(this.changed | 1);
        // Only kind 12 selects EmptyChooserCard. Any other byte, 11 or not, recomposes
        // ManageDoneButton.
        if (this.kind == 12) {
            TopicComposables.EmptyChooserCard(this.onAction, (UiComposer) composer, flags);
        } else {
            TopicComposables.ManageDoneButton(this.onAction, (UiComposer) composer, flags);
        }
        return Unit.INSTANCE;
    }
}
