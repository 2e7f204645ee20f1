package unnamed;

/** The scope a box's content is composed in, under the add-word screen's name (see BoxScope2). */
public final class BoxScopeImpl extends mu implements Transformer {
    public static final BoxScopeImpl INSTANCE = new BoxScopeImpl();

    private BoxScopeImpl() {
    }

    public ComposeModifier align(Modifier2 modifier, Alignment alignment) {
        return BoxScope2.INSTANCE.align(modifier, alignment);
    }

    /** The modifier aligned in the box (align), under the name the first commit's box scope has. */
    @Override
    public UiModifier transform(UiModifier modifier, Aligner alignment) {
        return align(modifier, (Alignment) alignment);
    }

    /** A layer as large as the box, whatever the box's other children measure. */
    public ComposeModifier matchParentSize() {
        return BoxScope2.INSTANCE.matchParentSize(IdentityModifier.INSTANCE);
    }
}
