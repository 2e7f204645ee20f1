package unnamed;

/**
 * The section picker's selection (a ValueConsumer of an element id): marks the element as the
 * picked one and brings it into view, so the picker and the feed show the same place.
 */
public final class JumpBlock implements ValueConsumer {
    public final FeedState state;
    public final PageGroup group;
    public final MutableState selectedId;
    public final byte kind;

    public JumpBlock(FeedState state, PageGroup group, StateValue selectedId, byte kind) {
        this.state = state;
        this.group = group;
        this.selectedId = (MutableState) selectedId;
        this.kind = kind;
    }

    @Override
    public Object accept(Object id) {
        selectedId.setValue(id);
        if (id != null) {
            state.scrollToItem(id.toString());
        }
        return Unit.INSTANCE;
    }
}
