package unnamed;

import app.ciji.data.db.AppDatabase;

/** The source editor sheet, under the name the add-word screen opens it by (BookEditorScreens.showSourceSheet). */
public final class SourceEditor {
    private SourceEditor() {
    }

    public static void editor(String sourceId, AppDatabase database, ContextRepository repository, ShareRepository shareRepository, Action onClose,
            ValueConsumer onSaved, ValueConsumer onDeleted, Composer composer, int changed, int changed1) {
        BookEditorScreens.showSourceSheet(sourceId, database, repository, shareRepository, onClose, onSaved, onDeleted, composer, changed, changed1);
    }
}
