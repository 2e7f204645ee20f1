package unnamed;

/**
 * A tap on a marked word of the word detail's sentence header (kind 8): the word collection whose id
 * it is given becomes the selected one (the view model's query) and the open entry state is cleared.
 */
public final class SyncEvent implements Invokable {
    public final DetailNavigator navigator;
    public final MutableFlag state;
    public final MutableFlag selection;
    public final byte kind;

    public SyncEvent(DetailNavigator navigator, MutableFlag state, MutableFlag selection, byte kind) {
        this.navigator = navigator;
        this.state = state;
        this.selection = selection;
        this.kind = kind;
    }

    @Override
    public Object call(Object collectionId) {
        ((SearchViewModel) this.navigator).queryState.setValue(collectionId);
        this.selection.setValue(null);
        return Unit.INSTANCE;
    }
}
