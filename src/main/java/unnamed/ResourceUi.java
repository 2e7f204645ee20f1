package unnamed;

/** Resource text and the top app bar in a composable, under the names the add-word screen calls them by. */
public final class ResourceUi {
    private ResourceUi() {
    }

    public static String stringResource(int id, Composer composer) {
        return CursorUtil.stringResource(id, composer);
    }

    public static String pluralResource(int id, int count, Object[] args, Composer composer) {
        return CursorUtil.pluralResource(id, count, args, composer);
    }

    /**
     * The top app bar with a title, a navigation button and actions (DialogKit.topBar with its
     * modifier, flag and accessory left at their defaults).
     */
    public static void topBar(String title, Object navigationIcon, Object actions, Composer composer, int changed, int defaults) {
        DialogKit.topBar(title, null, navigationIcon, actions, false, null, composer, changed, defaults | 2 | 0x10 | 0x20);
    }
}
