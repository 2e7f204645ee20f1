package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

/**
 * What the backup import screen does with the document the person picked: nothing when the
 * picker was cancelled, else it marks the screen busy, clears the last result and runs the import
 * in the screen's scope; the import stores its result and clears busy when it ends.
 */
public final class ImportResultBlock implements ValueConsumer {
    public final CoroutineScope2 scope;
    public final MutableState busy;
    public final Resources resources;
    public final BackupEntry entry;
    public final Context context;
    public final MutableState result;

    public ImportResultBlock(CoroutineScope2 scope, MutableState busy, Resources resources, BackupEntry entry,
            Context context, MutableState result) {
        this.scope = scope;
        this.busy = busy;
        this.resources = resources;
        this.entry = entry;
        this.context = context;
        this.result = result;
    }

    @Override
    public Object accept(Object value) {
        Uri uri = (Uri) value;
        if (uri != null) {
            this.busy.setValue(Boolean.TRUE);
            this.result.setValue(null);
            BackupImportWorker work = new BackupImportWorker(displayName(uri), this.resources, (WordImporter) this.entry,
                    this.context, uri, this.result, this.busy, null);
            Launcher.launch(this.scope, null, work, 3);
        }
        return Unit.INSTANCE;
    }

    /** The file's name as the document provider gives it, for the import log; else the Uri's last segment. */
    private String displayName(Uri uri) {
        try (Cursor cursor = this.context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME},
                null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getString(0);
            }
        } catch (RuntimeException e) {
            // A provider that cannot answer leaves the name to the Uri.
        }
        String last = uri.getLastPathSegment();
        return last != null ? last : uri.toString();
    }
}
