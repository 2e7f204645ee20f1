package unnamed;

/**
 * The click of one item of the word detail's "more" menu (SettingsPageContent, kinds 4 to 10: modify
 * marks, add mark, topics, edit context, source, quick actions, delete): the menu closes and the
 * item's dialog opens.
 */
public final class MenuItemClick implements Action {
    public final MutableValue menuExpanded;
    public final MutableValue dialog;
    public final byte kind;

    public MenuItemClick(MutableValue menuExpanded, MutableValue dialog, byte kind) {
        this.menuExpanded = menuExpanded;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public Object run() {
        this.menuExpanded.setValue(false);
        this.dialog.setValue(true);
        return Unit.INSTANCE;
    }
}
