package unnamed;

/**
 * The source editor's title-bar save button: a check icon, enabled while the edit can be saved,
 * that saves the book or web fields through {@link SaveSourceEditorAction}, as the field cards
 * (BookSourceEditor, WebSourceEditor) do from their last field.
 */
public final class SourceEditorSaveButton implements TwoArgFunction {
    public final QuadFunction onSaveBook;
    public final QuadFunction onSaveWebsite;
    public final cz1 titleState;
    public final cz1 authorState;
    public final cz1 publisherState;
    public final cz1 isbnState;
    public final cz1 locationState;
    public final cz1 urlError;
    public final cz1 nameState;
    public final cz1 iconState;
    public final cz1 iconChanged;
    public final boolean canSave;
    public final boolean isBook;

    public SourceEditorSaveButton(QuadFunction onSaveBook, QuadFunction onSaveWebsite, cz1 titleState, cz1 authorState, cz1 publisherState, cz1 isbnState,
            cz1 locationState, cz1 urlError, cz1 nameState, cz1 iconState, cz1 iconChanged, boolean canSave, boolean isBook) {
        this.onSaveBook = onSaveBook;
        this.onSaveWebsite = onSaveWebsite;
        this.titleState = titleState;
        this.authorState = authorState;
        this.publisherState = publisherState;
        this.isbnState = isbnState;
        this.locationState = locationState;
        this.urlError = urlError;
        this.nameState = nameState;
        this.iconState = iconState;
        this.iconChanged = iconChanged;
        this.canSave = canSave;
        this.isBook = isBook;
    }

    /** Saves the fields (nothing happens unless the edit can be saved). */
    Action saveAction() {
        return new SaveSourceEditorAction(this.canSave, this.isBook, this.onSaveBook, this.onSaveWebsite, (MutableState) this.titleState,
                (MutableState) this.authorState, (MutableState) this.publisherState, (MutableState) this.isbnState, (MutableState) this.locationState,
                (MutableState) this.urlError, (MutableState) this.nameState, (MutableState) this.iconState, (MutableState) this.iconChanged, (byte) 0);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return new TrailingContent(this.canSave, saveAction()).invoke(composer, changed);
    }
}
