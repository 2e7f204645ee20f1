package unnamed;

import java.util.List;

/** Text sizes and the word's source picker, under the names the add-word screen calls them by. */
public final class UiSupport {
    private UiSupport() {
    }

    public static long sp(int value) {
        return TextUnits.sp(value);
    }

    /**
     * The source picker sheet (PcmUtil.SourceSheet) for the word's source: the saved sources
     * (sources), the one the word has now, and the choice handed back as the word's source (a
     * saved book with its chapter and page, a new book, a web page; null when cleared). The sheet
     * edits books itself, so onEditSource is not offered there.
     */
    public static void sourceSheet(KeyValueEntry current, List sources, ShareRepository shareRepository, final ValueConsumer onSourcePicked, Action onClose,
            ValueConsumer onEditSource, Composer composer, int changed) {
        Invokable onSubmit = new Invokable() {
            @Override
            public Object invoke(Object chosen) {
                onSourcePicked.accept(toEntry((BookOrWebSource) chosen));
                return Unit.INSTANCE;
            }
        };
        Invokable onClear = new Invokable() {
            @Override
            public Object invoke(Object cleared) {
                onSourcePicked.accept(null);
                return Unit.INSTANCE;
            }
        };
        Object lookup = composer.rememberedValue();
        if (lookup == ComposerConstants.EMPTY) {
            lookup = new SourceFilterState(shareRepository);
            composer.updateRememberedValue(lookup);
        }
        PcmUtil.SourceSheet(toSource(current), sources, (SourceFilterState) lookup, onSubmit, onClose, onClear, composer, 0);
    }

    /** The word's source as the sheet shows it. */
    static BookOrWebSource toSource(KeyValueEntry entry) {
        if (entry instanceof ImageRef) {
            ImageRef saved = (ImageRef) entry;
            return new BookSource(saved.id, saved.sourceType, null, saved.example, saved.translation, saved.title);
        }
        if (entry instanceof ImageBytes) {
            ImageBytes page = (ImageBytes) entry;
            return new WebSource(page.url, page.title, page.data);
        }
        if (entry instanceof BookInfo) {
            BookInfo book = (BookInfo) entry;
            return new BookDraft(book.title, book.author, book.publisher, book.isbn, book.example, book.translation);
        }
        return null;
    }

    /** The sheet's choice as the word's source. */
    static KeyValueEntry toEntry(BookOrWebSource source) {
        if (source instanceof BookSource) {
            BookSource saved = (BookSource) source;
            return new ImageRef(saved.sourceId, saved.type, saved.chapter, saved.page, saved.title);
        }
        if (source instanceof WebSource) {
            WebSource page = (WebSource) source;
            return new ImageBytes(page.title, page.url, page.icon);
        }
        if (source instanceof BookDraft) {
            BookDraft book = (BookDraft) source;
            return new BookInfo(book.title, book.author, book.publisher, book.isbn, book.chapter, book.page);
        }
        return null;
    }
}
