package unnamed;

/** States and window insets in a composable, under the names the add-word screen calls them by. */
public final class StateHelpers {
    private StateHelpers() {
    }

    public static MutableState mutableValueOf(Object value) {
        return StateFactory.mutableStateOf(value);
    }

    public static MutableState rememberUpdatedValue(Object value, Composer composer) {
        return StateFactory.rememberUpdatedState(value, composer);
    }

    public static InsetsRegistry insets(Composer composer) {
        return InsetsRegistry.current(composer);
    }
}
