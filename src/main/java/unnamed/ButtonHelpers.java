package unnamed;

/** The menu item (see DropdownMenus.menuItem) under the name the developer screen calls it by. */
public final class ButtonHelpers {
    private ButtonHelpers() {
    }

    /** Menu item without a trailing icon; default mask bits from 4 on stand one place lower than DropdownMenus.menuItem's. */
    public static void menuItem(Object text, Action onClick, Modifier2 modifier, Object leadingIcon, boolean enabled, Object colors,
            Object contentPadding, Composer composer, int changed, int defaults) {
        DropdownMenus.menuItem(text, onClick, modifier, leadingIcon, null, enabled, colors, composer, changed,
                defaults & 0xc | (defaults & ~0xf) << 1 | 0x10);
    }
}
