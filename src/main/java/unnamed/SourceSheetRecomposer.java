/*
 * Holds the arguments of one BookEditorScreens.showSourceSheet call (the source id, the database,
 * the repositories and the back, edit and remove callbacks) and makes the call again with the
 * composer it is given when its scope restarts.
 */
package unnamed;

import app.ciji.data.db.AppDatabase;

/** The restart block of the source editor sheet (BookEditorScreens.showSourceSheet): composes it again with the same arguments. */
public final class SourceSheetRecomposer implements Function2 {
    public final String sourceId;
    public final AppDatabase database;
    public final ContextRepository repository;
    public final ShareRepository shareRepository;
    public final Action onBack;
    public final ValueConsumer onEdit;
    public final ValueConsumer onRemove;
    public final int flags;
    /**
     * A second flag word that is passed on unchanged; only flags gets the low bit and
     * updateChangedFlags.
     */
    public final int flags1;

    public SourceSheetRecomposer(String sourceId, AppDatabase database, ContextRepository repository, ShareRepository shareRepository, Action onBack,
            ValueConsumer onEdit, ValueConsumer onRemove, int flags, int flags1) {
        this.sourceId = sourceId;
        this.database = database;
        this.repository = repository;
        this.shareRepository = shareRepository;
        this.onBack = onBack;
        this.onEdit = onEdit;
        this.onRemove = onRemove;
        this.flags = flags;
        this.flags1 = flags1;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The low bit on flags makes the repeated sheet run rather than skip; the incoming second
        // argument is ignored.
        BookEditorScreens.showSourceSheet(this.sourceId, this.database, this.repository, this.shareRepository, this.onBack, this.onEdit, this.onRemove,
                (Composer) composer, Composer.updateChangedFlags(this.flags | 1), this.flags1);
        return Unit.INSTANCE;
    }
}
