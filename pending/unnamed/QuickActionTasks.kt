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

private suspend fun fetchPresets(store: QuickActionPresetStore): Any {
    val cfg = store.edgeConfig()
    val cacheFile = File(store.cacheDir, "presets-${cfg.cacheKey}.json")
    val etagFile = File(store.cacheDir, "presets-${cfg.cacheKey}.etag")
    // One lock per cache key so concurrent fetches of the same presets do not race on the cache files
    val mutex = store.tasks.computeIfAbsent("presets-${cfg.cacheKey}") { Mutex(locked = false) }
    mutex.lock(null)
    try {
        val cached = store.readCachedPresets(cacheFile)
        var cachedEtag: String? = null
        if (cached != null && etagFile.isFile) {
            // The ETag is read only when cached presets exist, so a conditional request is sent
            // only when a 304 has a body to fall back on.
            val length = etagFile.length()
            // Empty or oversized ETag files (over 512 bytes) are ignored, and the request goes out
            // without If-None-Match.
            if (length in 1L..512L) {
                cachedEtag = runCatching { etagFile.readText(Charsets.UTF_8).trim() }.getOrNull()
                if (cachedEtag.isNullOrEmpty()) cachedEtag = null
            }
        }
        if (cfg.baseUrl.isEmpty()) {
            // With no base URL no network call is made, and the cached presets, possibly null, are
            // returned as the fallback.
            return PresetsFallback(cached)
        }
        // URLEncoder encodes a space as "+", which is rewritten to "%20" for the query string, so
        // "en US" becomes "en%20US".
        val region = URLEncoder.encode(cfg.region, "UTF-8").replace("+", "%20")
        val lang = URLEncoder.encode(cfg.lang, "UTF-8").replace("+", "%20")
        val defLang = URLEncoder.encode(cfg.defaultLang, "UTF-8").replace("+", "%20")
        val url = "${cfg.baseUrl}/v1/quick-actions/presets?region=$region&lang=$lang&defLang=$defLang&platform=android"
        var connection: HttpURLConnection? = null
        try {
            connection = URL(url).openConnection() as HttpURLConnection
            connection.connectTimeout = 5000
            connection.readTimeout = 8000
            connection.requestMethod = "GET"
            connection.setRequestProperty("Accept", "application/json")
            if (cachedEtag != null && !cachedEtag.isBlank()) {
                connection.setRequestProperty("If-None-Match", cachedEtag)
            }
            when (val code = connection.responseCode) {
                // A 304 is answered with the cached presets and true in PresetsResult, while a
                // fresh download passes false.
                304 -> {
                    return if (cached != null) {
                        PresetsResult(cached, true)
                    } else {
                        Logger.logErrorWithCause("[quick-actions] 304 without cached presets", null)
                        PresetsFallback(null)
                    }
                }
                200 -> {
                    // The body is capped at 1048576 bytes (1 MiB), and readBoundedBytes returns
                    // null when the stream is longer.
                    val body = connection.inputStream.use { input ->
                        store.readBoundedBytes(input, 1048576L)
                    }
                    if (body == null) {
                        Logger.logErrorWithCause("[quick-actions] presets response exceeded size limit", null)
                        return PresetsFallback(cached)
                    }
                    // Parsing happens before any write, so an invalid payload never replaces the
                    // existing cache file.
                    val presets = QuickActionValidator.parsePresets(String(body, Charsets.UTF_8))
                    if (presets == null) {
                        Logger.logErrorWithCause("[quick-actions] invalid presets JSON payload", null)
                        return PresetsFallback(cached)
                    }
                    // The body is written before the ETag. When the response has no ETag, the old
                    // one is deleted so it cannot be sent with the new body later.
                    store.writeFileAtomically(cacheFile, body)
                    val etag = connection.getHeaderField("ETag")?.trim()?.takeIf { it.isNotEmpty() }
                    if (etag != null) {
                        store.writeFileAtomically(etagFile, etag.toByteArray(Charsets.UTF_8))
                    } else {
                        runCatching { etagFile.delete() }
                    }
                    return PresetsResult(presets, false)
                }
                else -> {
                    Logger.logErrorWithCause("[quick-actions] presets HTTP $code", null)
                    return PresetsFallback(cached)
                }
            }
        } catch (e: Exception) {
            Logger.logErrorWithCause("[quick-actions] presets fetch failed", e)
            return PresetsFallback(cached)
        } finally {
            // Disconnect runs on every return path, including the early 304 and error returns.
            connection?.disconnect()
        }
    } finally {
        mutex.unlock(null)
    }
}

private suspend fun fetchQuickActionIcon(store: QuickActionPresetStore, request: IconRequest): ByteArray? {
    val iconPath = request.iconPath
    // The path, hash and size are all checked before taking a lock or opening a connection, so
    // rejected requests cost no I/O.
    if (!QuickActionValidator.isValidIconPath(iconPath)) {
        Logger.logErrorWithCause("[quick-actions] rejected invalid icon url: $iconPath", null)
        return null
    }
    // The hash is normalized to lowercase so that it matches the lowercase hex digest computed
    // below and gives one stable cache file name.
    val sha256 = request.sha256.trim().lowercase(Locale.US)
    if (!QuickActionValidator.isValidSha256(sha256)) {
        Logger.logErrorWithCause("[quick-actions] rejected invalid icon sha256", null)
        return null
    }
    val expectedSize = request.byteSize
    // Declared sizes outside 1 to 2097152 bytes (2 MiB) are rejected. The same cap bounds the
    // download.
    if (expectedSize !in 1L..2097152L) {
        Logger.logErrorWithCause("[quick-actions] rejected invalid icon byte size: $expectedSize", null)
        return null
    }
    // The cache file is named after the content hash, so identical icons share one file.
    val localFile = File(store.cacheDir, "$sha256.png")
    // One lock per icon hash so the same icon is not downloaded twice at once
    val mutex = store.tasks.computeIfAbsent("icon-$sha256") { Mutex(locked = false) }
    mutex.lock(null)
    try {
        // On a cache hit the icon is returned while the lock is still held, and the finally block
        // releases it.
        store.readCachedIcon(localFile, sha256)?.let { return it }
        val baseUrl = store.baseUrlProvider.invoke().trim().trimEnd('/')
        if (baseUrl.isEmpty()) {
            return null
        }
        var connection: HttpURLConnection? = null
        try {
            connection = URL("$baseUrl$iconPath").openConnection() as HttpURLConnection
            connection.connectTimeout = 5000
            connection.readTimeout = 8000
            connection.requestMethod = "GET"
            // Redirects are not followed, so any 3xx reply falls into the non-200 branch and
            // returns null.
            connection.instanceFollowRedirects = false
            val code = connection.responseCode
            if (code != 200) {
                Logger.logErrorWithCause("[quick-actions] icon $iconPath HTTP $code", null)
                return null
            }
            val body = connection.inputStream.use { input ->
                store.readBoundedBytes(input, 2097152L)
            }
            if (body == null || body.isEmpty()) {
                Logger.logErrorWithCause("[quick-actions] icon $iconPath empty or too large", null)
                return null
            }
            // Each digest byte becomes two lowercase hex digits, so 0x0A becomes "0a", matching
            // the normalized expected hash.
            val actualSha256 = MessageDigest.getInstance("SHA-256").digest(body)
                .joinToString("") { byte -> "%02x".format(byte) }
            if (actualSha256 != sha256) {
                Logger.logErrorWithCause("[quick-actions] icon $iconPath sha256 mismatch", null)
                return null
            }
            // The icon is cached only after the hash matches, so a corrupt or altered download is
            // never stored.
            store.writeFileAtomically(localFile, body)
            return body
        } catch (e: Exception) {
            Logger.logErrorWithCause("[quick-actions] icon $iconPath fetch failed", e)
            return null
        } finally {
            connection?.disconnect()
        }
    } finally {
        mutex.unlock(null)
    }
}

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
