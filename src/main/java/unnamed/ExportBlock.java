package unnamed;

import android.content.Context;
import android.net.Uri;
import java.io.OutputStream;

/**
 * What the settings' backup export does with the document the person chose (the launcher's
 * result): writes the backup waiting in the save state into it; a failure shows the backup error
 * dialog. No document (the picker was left) leaves the backup waiting.
 */
public final class ExportBlock implements ValueConsumer {
    public final CoroutineScope2 scope;
    public final MutableState saveState;
    public final Context context;
    public final MutableState errorState;
    public final byte kind;

    public ExportBlock(CoroutineScope2 scope, MutableState saveState, Context context, MutableState errorState, byte kind) {
        this.scope = scope;
        this.saveState = saveState;
        this.context = context;
        this.errorState = errorState;
        this.kind = kind;
    }

    @Override
    public Object accept(Object value) {
        Uri uri = (Uri) value;
        BackupFile backup = (BackupFile) saveState.getValue();
        if (uri == null || backup == null) {
            return Unit.INSTANCE;
        }
        saveState.setValue(null);
        try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            if (out == null) {
                throw new java.io.IOException("cannot write " + uri);
            }
            out.write(backup.data);
        } catch (Exception failure) {
            errorState.setValue(new ErrorDialog(failure.getLocalizedMessage(), app.ciji.R.string.backup_export_failed_title));
        }
        return Unit.INSTANCE;
    }
}
