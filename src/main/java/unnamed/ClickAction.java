package unnamed;

/** A tap on the word detail's no-definitions hint (kind 3): the definition editor opens on no entry, for a new definition. */
public final class ClickAction implements Provider {
    public final MutableState editing;
    public final MutableState editorOpen;
    public final byte kind;

    public ClickAction(MutableState editing, MutableState editorOpen, byte kind) {
        this.editing = editing;
        this.editorOpen = editorOpen;
        this.kind = kind;
    }

    @Override
    public Object run() {
        this.editing.setValue(null);
        this.editorOpen.setValue(true);
        return Unit.INSTANCE;
    }
}
