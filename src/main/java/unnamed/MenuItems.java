/*
 * Composes one dropdown menu item that shows the label in the theme's label style and carries the
 * test tag "add_mark_unmark". Its click first hides the menu through the shared showMenu value and
 * then calls onUnmark. When the composer says the inputs are unchanged, the item is not composed
 * again.
 */
package unnamed;

/** A picked mark's menu (kind 0): one item, "unmark", which closes the menu and removes the mark. */
public final class MenuItems implements ComposableBlock {
    public final Action onUnmark;
    public final String label;
    public final MutableValue showMenu;
    public final byte kind;

    public MenuItems(Action onUnmark, String label, MutableValue showMenu, byte kind) {
        this.onUnmark = onUnmark;
        this.label = label;
        this.showMenu = showMenu;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Nothing is emitted when the composer decides the group can be skipped; skipToGroupEnd
        // keeps the slot table in step.
        if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The fields are copied into locals so that the anonymous text and click blocks capture
        // fixed values.
        final String label = this.label;
        TwoArgFunction text = new TwoArgFunction() {
            @Override
            public Object invoke(Object inner, Object flags) {
                KitNodes.text(label, null, Theme.typography((Composer) inner).label, 1, (Composer) inner);
                return Unit.INSTANCE;
            }
        };
        final MutableValue showMenu = this.showMenu;
        final Action onUnmark = this.onUnmark;
        Action onClick = new Action() {
            @Override
            public Object run() {
                // The menu is hidden before the unmark action runs.
                showMenu.setValue(Boolean.FALSE);
                onUnmark.invoke();
                return Unit.INSTANCE;
            }
        };
        DropdownUi.menuItem(text, onClick, CommonOps.testTag(IdentityModifier.INSTANCE, "add_mark_unmark"), null, null, true, null, composer, 0, 0x38 | 0x40);
        return Unit.INSTANCE;
    }
}
