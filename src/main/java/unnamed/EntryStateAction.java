package unnamed;

/**
 * Edit of one of the word detail's definitions (kind 5): the definition editor opens on the entry
 * (StatefulAction 11 opens it on none, for a new one).
 */
public final class EntryStateAction implements Action {
    public final byte kind;
    public final MutableValue editing;
    public final DictionaryItem entry;
    public final MutableValue editorOpen;

    public EntryStateAction(byte kind, MutableValue editing, DictionaryItem entry, MutableValue editorOpen) {
        this.kind = kind;
        this.editing = editing;
        this.entry = entry;
        this.editorOpen = editorOpen;
    }

    @Override
    public Object run() {
        this.editing.setValue(this.entry);
        this.editorOpen.setValue(true);
        return Unit.INSTANCE;
    }
}
