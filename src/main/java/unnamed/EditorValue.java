package unnamed;

/** A text field's value: its text and the selection (packed start and end, see TextUtils2). */
public final class EditorValue {
    public final AnnotatedText text;
    public final long selection;

    public EditorValue(AnnotatedText text, long selection) {
        this.text = text;
        this.selection = selection;
    }
}
