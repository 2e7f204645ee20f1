/*
 * Forwards to UiKit and Scrolling, wrapping the remembered scroll state in a ScrollPosition that
 * callers hand back to verticalScroll, which unwraps its state field.
 */
package unnamed;

/** Launchers, scrolling and the plain rectangle, under the names the add-word screen calls them by. */
public final class UiFunctions {
    public static final RoundedShape RECT_SHAPE = RoundedShape.RECTANGLE;

    private UiFunctions() {
    }

    public static ActivityLauncher rememberLauncher(ResultContract contract, ValueConsumer callback, Composer composer) {
        return UiKit.rememberLauncher(contract, callback, composer);
    }

    public static ScrollPosition rememberScroll(Composer composer) {
        // Each call makes a new wrapper around the remembered state; verticalScroll below reads
        // only that state.
        return new ScrollPosition(Scrolling.rememberScroll(composer));
    }

    public static ComposeModifier verticalScroll(Modifier2 modifier, ScrollPosition position, boolean reverse, boolean scrollable) {
        return Scrolling.verticalScroll(modifier, position.state, reverse, scrollable);
    }
}
