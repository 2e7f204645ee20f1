package unnamed;

/**
 * The save action of the source sheet's book form. For a new book (no context source) the title
 * is required: a blank one raises the title error and nothing is saved; otherwise the book is
 * saved as a BookDraft. For an existing source its chapter and page are saved as a BookSource.
 * Blank fields are saved as null.
 */
public final class SourceActions implements Action {
    public final ContextSource contextSource;
    public final Invokable onSave;
    public final MutableFlag chapterState;
    public final MutableFlag pageState;
    public final MutableFlag titleState;
    public final MutableFlag titleErrorState;
    public final MutableFlag authorState;
    public final MutableFlag publisherState;
    public final MutableFlag isbnState;

    public SourceActions(ContextSource contextSource, Invokable onSave, MutableFlag chapterState, MutableFlag pageState, MutableFlag titleState,
            MutableFlag titleErrorState, MutableFlag authorState, MutableFlag publisherState, MutableFlag isbnState) {
        this.contextSource = contextSource;
        this.onSave = onSave;
        this.chapterState = chapterState;
        this.pageState = pageState;
        this.titleState = titleState;
        this.titleErrorState = titleErrorState;
        this.authorState = authorState;
        this.publisherState = publisherState;
        this.isbnState = isbnState;
    }

    @Override
    public Object invoke() {
        String chapter = text(this.chapterState);
        String page = text(this.pageState);
        ContextSource source = this.contextSource;
        if (source == null) {
            String title = text(this.titleState);
            if (title == null) {
                this.titleErrorState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            this.onSave.invoke(new BookDraft(title, text(this.authorState), text(this.publisherState), text(this.isbnState), chapter, page));
        } else {
            this.onSave.invoke(new BookSource(source.id, source.type, source.url, chapter, page, source.title));
        }
        return Unit.INSTANCE;
    }

    /** The state's text trimmed, or null when blank. */
    private static String text(MutableFlag state) {
        String text = StringHelpers.trim((String) state.getValue()).toString();
        return text.isEmpty() ? null : text;
    }
}
