package unnamed;

/**
 * The semantics of one word box on the vision photo: the block's text as its description, whether
 * it is picked, and a click that hands the block's position in the full list to the box click.
 */
public final class BoxHandler implements Invokable {
    /** Whether the node is picked (the vision photo's selected boxes). */
    public static final SemanticsKey SELECTED = new SemanticsKey("Selected");

    public final Segment item;
    public final boolean selected;
    public final Invokable onClick;
    public final int index;

    public BoxHandler(Segment item, boolean selected, Invokable onClick, int index) {
        this.item = item;
        this.selected = selected;
        this.onClick = onClick;
        this.index = index;
    }

    @Override
    public Object invoke(Object receiver) {
        SemanticsConfig config = (SemanticsConfig) receiver;
        config.properties.set(Semantics.CONTENT_DESCRIPTION, this.item.text);
        config.properties.set(SELECTED, this.selected);
        Action click = new Action() {
            @Override
            public Object invoke() {
                onClick.invoke(index);
                return true;
            }
        };
        config.properties.set(SemanticsActions.primaryAction, click);
        return Unit.INSTANCE;
    }
}
