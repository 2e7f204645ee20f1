package unnamed;

/**
 * Places the title bar's slots that AppBarMeasurePolicy measures without a navigation icon: the
 * title at the start, the secondary text after it with the spacing between, the actions at the
 * end, each centred vertically. Slots that are absent are null and skipped.
 */
public final class SlotPlacement implements ValueConsumer {
    private final Brush title;
    private final int height;
    private final int width;
    private final Brush actions;
    private final int spacing;
    private final Brush secondary;

    public SlotPlacement(Brush title, int height, int width, Brush actions, int spacing, Brush secondary, byte kind) {
        this.title = title;
        this.height = height;
        this.width = width;
        this.actions = actions;
        this.spacing = spacing;
        this.secondary = secondary;
    }

    @Override
    public Object accept(Object obj) {
        PlacementTarget scope = (PlacementTarget) obj;
        scope.placeRelative(this.title, 0, (this.height - this.title.height) / 2);
        if (this.secondary != null) {
            scope.placeRelative(this.secondary, this.title.width + this.spacing, (this.height - this.secondary.height) / 2);
        }
        if (this.actions != null) {
            scope.placeRelative(this.actions, this.width - this.actions.width, (this.height - this.actions.height) / 2);
        }
        return Unit.INSTANCE;
    }
}
