package unnamed;

/**
 * The word's source as the source sheets change it. Kind 2: the source picked in the picker
 * becomes the word's source and the picker closes. Kind 0: a source saved in the editor becomes
 * the word's source. Kind 1: a deleted source stops being the word's source.
 */
public final class SourceCallback implements ValueConsumer {
    public final AddWordViewModel viewModel;
    public final MutableValue state;
    public final byte kind;

    public SourceCallback(AddWordViewModel viewModel, MutableValue state, byte kind) {
        this.viewModel = viewModel;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object accept(Object value) {
        switch (this.kind) {
            case 2:
                this.viewModel.setImage((KeyValueEntry) value);
                this.state.setValue(Boolean.FALSE);
                break;
            case 0:
                if (value instanceof KeyValueEntry) {
                    this.viewModel.setImage((KeyValueEntry) value);
                } else if (value instanceof ContextSourceEntity) {
                    ContextSourceEntity source = (ContextSourceEntity) value;
                    this.viewModel.setImage(new ImageRef(source.id, source.type, null, null, source.name));
                }
                break;
            default: {
                KeyValueEntry current = ((SearchState) this.state.getValue()).source;
                String id = value instanceof ContextSourceEntity ? ((ContextSourceEntity) value).id : String.valueOf(value);
                if (current instanceof ImageRef && ((ImageRef) current).id.equals(id)) {
                    this.viewModel.setImage(null);
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
