package unnamed;

/** A source's edit in the source picker (kind 0): the picker closes and the editor opens on that source (its id). */
public final class EditorCallback implements ValueConsumer {
    public final MutableValue showSourcePicker;
    public final MutableValue editorSource;
    public final byte kind;

    public EditorCallback(MutableValue showSourcePicker, MutableValue editorSource, byte kind) {
        this.showSourcePicker = showSourcePicker;
        this.editorSource = editorSource;
        this.kind = kind;
    }

    @Override
    public Object accept(Object sourceId) {
        this.showSourcePicker.setValue(Boolean.FALSE);
        this.editorSource.setValue(sourceId);
        return Unit.INSTANCE;
    }
}
