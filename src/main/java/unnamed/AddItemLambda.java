package unnamed;

/**
 * The one entry an empty list shows (ActionDispatcher kind 5, kind 15 here): an add button that
 * calls the list's action. The list gives no label for it, so the button shows the add icon alone.
 */
public final class AddItemLambda implements ComposableBlock {
    public final Action onAdd;
    public final byte kind;

    public AddItemLambda(Action onAdd, byte kind) {
        this.onAdd = onAdd;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        NavButtons.iconButton(app.ciji.R.drawable.ic_add, null, onAdd, null, null, 24.0F, true, composer, 0, 8);
        return Unit.INSTANCE;
    }
}
