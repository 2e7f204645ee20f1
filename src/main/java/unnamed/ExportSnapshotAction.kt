package unnamed

import android.content.Context
import app.ciji.R
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch

/**
 * The developer group's "export sync snapshot" row action (SettingsScreenContent): writes the
 * snapshot through [export] (the hub's database operation that takes the target file) into the
 * cache and shares it. A tap while a snapshot is being written does nothing; [exporting] gives
 * the row its "exporting" label meanwhile. A failure shows in the settings error dialog.
 */
class ExportSnapshotAction(
    private val scope: CoroutineScope,
    private val exporting: MutableFlag<*>,
    private val export: kotlin.Function2<*, *, *>,
    private val context: Context,
    private val message: MutableFlag<*>,
) : Action {
    override fun invoke(): Any? {
        if (exporting.getValue() == true) return kotlin.Unit
        exporting.setValue(true)
        scope.launch {
            try {
                val file = File(context.cacheDir, SNAPSHOT_FILE)
                CoroutineUtils.runScoped(file, export)
                ComposeScreensKt.shareFile(context, message as MutableState<*>, file, "application/json")
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                AppLog.error("sync snapshot export failed", e)
                message.setValue(ErrorMessage(e.localizedMessage, R.string.backup_export_failed_title))
            } finally {
                exporting.setValue(false)
            }
        }
        return kotlin.Unit
    }

    private companion object {
        const val SNAPSHOT_FILE = "sync-snapshot.json"
    }
}
