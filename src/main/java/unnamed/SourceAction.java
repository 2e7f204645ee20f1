package unnamed;

/** A long press on the word detail's source card (kind 1): the source editor opens, as a tap does. */
public final class SourceAction implements Action {
    public final Object source;
    public final MutableFlag editor;
    public final MutableFlag expanded;
    public final byte kind;

    public SourceAction(Object source, MutableFlag editor, MutableFlag expanded, byte kind) {
        this.source = source;
        this.editor = editor;
        this.expanded = expanded;
        this.kind = kind;
    }

    @Override
    public Object run() {
        this.editor.setValue(true);
        return Unit.INSTANCE;
    }
}
