package unnamed;

/**
 * A tap on the word detail's note card (kind 2): the note editor starts from the note's text and
 * opens (as the more menu's "My note" does).
 */
public final class NoteTextAction implements Action {
    public final String text;
    public final MutableValue noteText;
    public final MutableValue noteDialog;
    public final byte kind;

    public NoteTextAction(String text, MutableValue noteText, MutableValue noteDialog, byte kind) {
        this.text = text;
        this.noteText = noteText;
        this.noteDialog = noteDialog;
        this.kind = kind;
    }

    @Override
    public Object run() {
        this.noteText.setValue(this.text);
        this.noteDialog.setValue(true);
        return Unit.INSTANCE;
    }
}
