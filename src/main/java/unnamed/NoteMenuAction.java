package unnamed;

import android.content.Context;

/**
 * The word detail note menu's Edit (kind 21: the note editor starts from the note text and opens)
 * and Copy (kind 3: the note text to the clipboard), each closing the menu. The first commit builds
 * them as DispatchTask 21 and ActionHandler 3, names that hold other roles.
 */
public final class NoteMenuAction implements Provider {
    public final String text;
    public final MutableState menu;
    public final MutableState noteText;
    public final MutableState noteDialog;
    public final Context context;
    public final String word;
    public final byte kind;

    /** Edit (kind 21): the note's text, its menu, the editor's text and the editor's open flag. */
    public NoteMenuAction(String text, MutableState menu, MutableState noteText, MutableState noteDialog, byte kind) {
        this(text, menu, noteText, noteDialog, null, null, kind);
    }

    /** Copy (kind 3): the note's text under the word as the clip's label. */
    public NoteMenuAction(Context context, String text, String word, MutableState menu, byte kind) {
        this(text, menu, null, null, context, word, kind);
    }

    private NoteMenuAction(String text, MutableState menu, MutableState noteText, MutableState noteDialog, Context context, String word,
            byte kind) {
        this.text = text;
        this.menu = menu;
        this.noteText = noteText;
        this.noteDialog = noteDialog;
        this.context = context;
        this.word = word;
        this.kind = kind;
    }

    @Override
    public Object run() {
        this.menu.setValue(false);
        if (this.kind == 21) {
            this.noteText.setValue(this.text);
            this.noteDialog.setValue(true);
        } else {
            new ContextTextConsumer(this.context, this.word, (byte) 19).accept(this.text);
        }
        return Unit.INSTANCE;
    }
}
