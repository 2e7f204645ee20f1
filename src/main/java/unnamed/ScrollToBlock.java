package unnamed;

/** The section picker's "go to" (a ValueConsumer of an element id): scrolls the feed there and closes the picker. */
public final class ScrollToBlock implements ValueConsumer {
    public final FeedState state;
    public final MutableState pickerVisible;
    public final byte kind;

    public ScrollToBlock(FeedState state, MutableState pickerVisible, byte kind) {
        this.state = state;
        this.pickerVisible = pickerVisible;
        this.kind = kind;
    }

    @Override
    public Object accept(Object id) {
        if (id != null) {
            state.scrollToItem(id.toString());
        }
        pickerVisible.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
