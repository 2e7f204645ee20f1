package unnamed;

/** A tap on the word detail's source card (kind 23): the source editor opens (the flag the screen shows it on). */
public final class QuadAction implements Action {
    public final byte kind;
    public final MutableFlag state;
    public final Object source;
    public final MutableFlag editor;
    public final MutableFlag expanded;

    public QuadAction(byte kind, MutableFlag state, Object source, MutableFlag editor, MutableFlag expanded) {
        this.kind = kind;
        this.state = state;
        this.source = source;
        this.editor = editor;
        this.expanded = expanded;
    }

    @Override
    public Object run() {
        this.editor.setValue(true);
        return Unit.INSTANCE;
    }
}
