package unnamed;

/**
 * The dropdown menu and its item under the shortened name the word detail's and the collection
 * panel's menus call them by (the same composables as {@link Chips}: a = the menu, b = an item).
 */
public final class cc {
    private cc() {
    }

    /** The menu while expanded holds true; onDismiss runs on a tap outside it (see Chips.Switch). */
    public static void a(boolean expanded, NullaryFunction onDismiss, Modifier2 modifier, Object offset, Object scrollState, Object shape,
            long containerColor, float tonalElevation, Object content, Composer composer, int changed, int defaults) {
        Chips.Switch(expanded, asAction(onDismiss), modifier, offset, scrollState, shape, containerColor, tonalElevation, content,
                composer, changed, defaults);
    }

    /** One item of the menu: its text and leading icon composables, run onClick when tapped (see Chips.Chip). */
    public static void b(Object text, NullaryFunction onClick, Modifier2 modifier, Object leadingIcon, boolean enabled, Object colors,
            Object contentPadding, Composer composer, int changed, int defaults) {
        Chips.Chip(text, asAction(onClick), modifier, leadingIcon, enabled, colors, contentPadding, composer, changed, defaults);
    }

    private static Action asAction(NullaryFunction onClick) {
        if (onClick instanceof Action) {
            return (Action) onClick;
        }
        return new Action() {
            @Override
            public Object invoke() {
                return onClick.invoke();
            }
        };
    }
}
