package unnamed;

/** The scope a box's content is composed in (BoxScope): align places a child by its own alignment. */
public class BoxScope2 {
    public static final BoxScope2 INSTANCE = new BoxScope2();

    BoxScope2() {
    }

    public ComposeModifier align(Modifier2 modifier, bt alignment) {
        return modifier.then(new BoxChildElement(alignment, false));
    }

    public ComposeModifier matchParentSize(Modifier2 modifier) {
        return modifier.then(new BoxChildElement(null, true));
    }
}
