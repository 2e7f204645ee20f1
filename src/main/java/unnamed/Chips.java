package unnamed;

/**
 * The dropdown menu (Switch: expanded, onDismissRequest) and its items (Chip) under the names the
 * settings, review and add-word menus call them by; see DropdownMenus.
 */
public final class Chips {
    private static final int SWITCH_KEY = -1040279434;

    private Chips() {
    }

    /**
     * The menu, with its shape given (a Shape; anything else keeps the menu's corners). Default
     * mask: bit 2 the modifier, 3 and 4 the offset and scroll state, 6 the shape, 7 the container
     * colour.
     */
    public static void Switch(boolean expanded, Action onDismissRequest, Modifier2 modifier, Object offset, Object scrollState, Object shape,
            long containerColor, float tonalElevation, Object content, Composer composer, int changed, int defaults) {
        composer = composer.startRestartGroup(SWITCH_KEY);
        DropdownMenus.show(expanded, onDismissRequest, (defaults & 4) != 0 ? null : modifier,
                (defaults & 0x40) == 0 && shape instanceof Shape ? (Shape) shape : null, (defaults & 0x80) != 0 ? 0L : containerColor, content,
                composer);
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (r11) (next, ignored) -> {
                Switch(expanded, onDismissRequest, modifier, offset, scrollState, shape, containerColor, tonalElevation, content, (Composer) next,
                        Composer.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            };
        }
    }

    /** A menu item (see ButtonHelpers.menuItem: text, onClick, modifier, leading icon, enabled, colours, padding). */
    public static void Chip(Object text, Action onClick, Modifier2 modifier, Object leadingIcon, boolean enabled, Object colors,
            Object contentPadding, Composer composer, int changed, int defaults) {
        ButtonHelpers.menuItem(text, onClick, modifier, leadingIcon, enabled, colors, contentPadding, composer, changed, defaults);
    }
}
