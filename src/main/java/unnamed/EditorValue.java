package unnamed;

/** A text field's value: its text and the selection (packed start and end, see TextUtils2). */
public final class EditorValue {
    public final AnnotatedText text;
    public final long selection;
    /** The text under the name the quick-action editor's save reads it by. */
    public final AnnotatedText content;

    public EditorValue(AnnotatedText text, long selection) {
        this.text = text;
        this.content = text;
        this.selection = selection;
    }
}
