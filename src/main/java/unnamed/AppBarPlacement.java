package unnamed;

/**
 * Places the app bar's measured slots (see AppBarMeasurePolicy): the navigation icon at the start,
 * the title at its x (or just after the icon), the actions at the end, each centred vertically in
 * the bar's height. Slots that were not measured are null and skipped.
 */
public final class AppBarPlacement implements ValueConsumer {
    private final Brush navigation;
    private final int height;
    private final Brush title;
    private final int titleX;
    private final Brush actions;
    private final int width;

    /** Title at titleX (kinds 1 and 2: centred titles of the medium and large bars). */
    public AppBarPlacement(Brush navigation, int height, int titleMaxWidth, Brush title, int titleX, Brush actions, int width, int navigationWidth, byte kind) {
        this.navigation = navigation;
        this.height = height;
        this.title = title;
        this.titleX = titleX;
        this.actions = actions;
        this.width = width;
    }

    /** Title right after the navigation icon (the small bar). */
    public AppBarPlacement(Brush navigation, int height, Brush title, int width, int navigationWidth, int actionsWidth, int titleMaxWidth, Brush actions) {
        this(navigation, height, titleMaxWidth, title, navigationWidth, actions, width, navigationWidth, (byte) 0);
    }

    @Override
    public Object accept(Object obj) {
        PlacementTarget scope = (PlacementTarget) obj;
        if (this.navigation != null) {
            scope.placeRelative(this.navigation, 0, (this.height - this.navigation.height) / 2);
        }
        if (this.title != null) {
            scope.placeRelative(this.title, this.titleX, (this.height - this.title.height) / 2);
        }
        if (this.actions != null) {
            scope.placeRelative(this.actions, this.width - this.actions.width, (this.height - this.actions.height) / 2);
        }
        return Unit.INSTANCE;
    }
}
