package unnamed;

/** The scope a box's content is composed in, under the add-word screen's name (see BoxScope2). */
public final class BoxScopeImpl extends mu {
    public static final BoxScopeImpl INSTANCE = new BoxScopeImpl();

    private BoxScopeImpl() {
    }

    public ComposeModifier align(Modifier2 modifier, Alignment alignment) {
        return BoxScope2.INSTANCE.align(modifier, alignment);
    }

    /** A layer as large as the box, whatever the box's other children measure. */
    public ComposeModifier matchParentSize() {
        return BoxScope2.INSTANCE.matchParentSize(IdentityModifier.INSTANCE);
    }
}
