package unnamed;

/** The dropdown menu under the name the word detail's note card calls it by (see cc.a). */
public final class PopupMenus {
    private PopupMenus() {
    }

    /** The menu while expanded holds true; onDismiss runs on a tap outside it. */
    public static void a(boolean expanded, Action onDismiss, Modifier2 modifier, Object offset, Object scrollState, Object shape,
            long containerColor, float tonalElevation, Object content, Composer composer, int changed, int defaults) {
        cc.a(expanded, onDismiss, modifier, offset, scrollState, shape, containerColor, tonalElevation, content, composer, changed,
                defaults);
    }
}
