/*
 * Holds every argument of one BookEditorScreens.showBookFields call, and when the composer
 * restarts that scope it calls showBookFields again with them and the composer it is handed. Its
 * second argument is not read; the stored flags take its place.
 */
package unnamed;

import java.util.List;

/** The restart block of the source editor's fields (BookEditorScreens.showBookFields): composes them again with the same arguments. */
public final class SourceFieldsRecomposer implements Function2 {
    public final CachedImage sourceItem;
    public final List properties;
    public final int wordCount;
    public final ShareRepository shareRepository;
    public final QuadFunction onSaveBook;
    public final QuadFunction onSaveWebsite;
    public final Action onRemoveSource;
    public final Action onBack;
    /**
     * The changed flags of the original call; invoke sets the low bit (value 1) before passing
     * them on.
     */
    public final int flags;

    public SourceFieldsRecomposer(CachedImage sourceItem, List properties, int wordCount, ShareRepository shareRepository, QuadFunction onSaveBook,
            QuadFunction onSaveWebsite, Action onRemoveSource, Action onBack, int flags) {
        this.sourceItem = sourceItem;
        this.properties = properties;
        this.wordCount = wordCount;
        this.shareRepository = shareRepository;
        this.onSaveBook = onSaveBook;
        this.onSaveWebsite = onSaveWebsite;
        this.onRemoveSource = onRemoveSource;
        this.onBack = onBack;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Setting the low bit makes the repeated call run rather than skip, since composable
        // bodies here test changed & 1 in shouldExecute, as SourceFieldsContent does.
        BookEditorScreens.showBookFields(this.sourceItem, this.properties, this.wordCount, this.shareRepository, this.onSaveBook, this.onSaveWebsite,
                this.onRemoveSource, this.onBack, (Composer) composer, Composer.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
