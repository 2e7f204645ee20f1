/*
 * Fetches quick-action presets and icons over HTTP with a file cache, and runs pack imports from
 * local files. Presets are revalidated with an ETag, so a 304 reuses the cached copy, and any
 * failure falls back to whatever is cached. Icons are cached under their SHA-256 and are checked
 * against it before being stored. Each fetch holds a per-key Mutex from store.tasks for its whole
 * read-check-write cycle. The import helpers run file work on Dispatchers.IO and report results
 * through MutableFlag values and callbacks.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import app.ciji.R
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.security.MessageDigest
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

private suspend fun importPacks(
    connection: DbConnection,
    repo: ImportRepository,
    params: ImportParams,
    packGroups: LinkedHashMap<String, Any?>,
    packAssignments: LinkedHashMap<String, Any?>,
    packDetails: LinkedHashMap<String, Any?>,
    requests: ArrayList<Any?>
) {
    // All the group, assignment, detail and request writes of one import run inside a single
    // transaction, so they commit or fail together.
    connection.transaction(TransactionMode.IMMEDIATE) {
        repo.writePackImport(params, packGroups, packAssignments, packDetails, requests)
    }
}

private suspend fun importLocalPack(path: String, resources: Resources, repo: ImportRepository, context: Context, uri: Uri, summary: MutableFlag<ImportSummary?>, importing: MutableFlag<Boolean>) {
    Logger.log(LogLevel.INFO, "导入开始: $path")
    // The file import runs on the IO dispatcher, and its counts feed the summary string below.
    val ne = withContext(Dispatchers.IO) { importFile(path, repo, context, uri) }
    val he = CommonUtils.buildBackupSchema(resources)
    val message = (he.source.resources as Resources).getString(
        R.string.backup_import_summary,
        ne.importedCount(),
        ne.updatedCount(),
        ne.skippedCount()
    )
    Logger.log(LogLevel.INFO, "导入结束: $message")
    // The summary is set before importing is cleared, so an observer that sees importing become
    // false already has the result.
    summary.setValue(ne)
    importing.setValue(false)
}

private suspend fun loadLocalPacks(context: Context, uri: Uri, source: ImportSource, map: Map<String, Any?>, onPackImported: Invokable, onPacksImported: Invokable, error: MutableFlag<Int>) {
    // The IO work returns a Result. A success goes to one of the two callbacks by outcome type,
    // and other outcome types are ignored.
    val result = withContext(Dispatchers.IO) { fetchLocalFileRef(context, uri, source, map) }
    result.onSuccess { outcome ->
        when (outcome) {
            is PackImported -> onPackImported.invoke(outcome.value)
            is PacksImported -> onPacksImported.invoke(outcome.value)
        }
    }
    val throwable = result.exceptionOrNull()
    if (throwable != null) {
        Logger.logErrorWithCause("[packs] local file import failed: ${throwable.message}", null)
        // Only a PacksException carries a reason. Any other throwable, or an unmatched reason, is
        // reported as an invalid file.
        val reason = (throwable as? PacksException)?.reason
        error.setValue(
            when (reason) {
                PacksErrorReason.UNSUPPORTED_VERSION -> R.string.packs_error_unsupported_version
                PacksErrorReason.TOO_LARGE -> R.string.packs_error_too_large
                else -> R.string.packs_error_invalid_file
            }
        )
    }
}
