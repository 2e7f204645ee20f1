/*
 * The quick-action presets and icons from the server, with a file cache (the fetches come verbatim
 * from QuickActionTasks.kt, whose pack-import functions stay there): presets are revalidated with an
 * ETag, so a 304 reuses the cached copy, and any failure falls back to whatever is cached; icons are
 * cached under their SHA-256 and checked against it before being stored. Each fetch holds a per-key
 * Mutex from store.tasks for its whole read-check-write cycle.
 */
package unnamed

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.security.MessageDigest
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.sync.Mutex

/** The result of a presets fetch: fresh or revalidated presets, or the cached ones (maybe none). */
sealed interface PresetFetchResult

/** Presets from the server; [notModified] when a 304 confirmed the cached copy. */
class PresetsLoaded(@JvmField val presets: List<*>, @JvmField val notModified: Boolean) : PresetFetchResult

/** The fetch failed or was not made; [cached] holds the cached presets, if any. */
class PresetsUnavailable(@JvmField val cached: List<*>?) : PresetFetchResult

typealias PresetsResult = PresetsLoaded
typealias PresetsFallback = PresetsUnavailable
typealias QuickActionValidator = QuickActionParser
typealias IconRequest = IconSource
typealias PresetRepository = QuickActionPresetStore

/** Where and for whom presets are asked: the server's base URL and the query's region and languages. */
class PresetEdgeConfig(
    @JvmField val baseUrl: String,
    @JvmField val region: String,
    @JvmField val lang: String,
    @JvmField val defaultLang: String,
) {
    /** Presets differ by region and languages, so each combination has its own cache files. */
    val cacheKey: String
        get() = listOf(region, lang, defaultLang).joinToString("_") { it.replace(Regex("[^A-Za-z0-9-]"), "-") }
}

/**
 * The preset store (ArgumentFactory tag 1): its cache folder and the suppliers of the server URL
 * (tag 27), the region (tag 28) and the app and definition languages, each read when a fetch runs.
 */
class QuickActionPresetStore(
    @JvmField val cacheDir: File,
    serverUrlProvider: Action,
    private val regionProvider: Action,
    private val langProvider: Action,
    private val defaultLangProvider: Action,
) {
    /** The server's base URL, read on each fetch. */
    @JvmField val baseUrlProvider: () -> String = { serverUrlProvider.invoke() as String? ?: "" }

    /** One lock per cache key (presets-<key>, icon-<sha>). */
    @JvmField val tasks = ConcurrentHashMap<String, Mutex>()

    fun edgeConfig(): PresetEdgeConfig = PresetEdgeConfig(
        baseUrlProvider.invoke().trim().trimEnd('/'),
        regionProvider.invoke() as String? ?: "",
        langProvider.invoke() as String? ?: "",
        defaultLangProvider.invoke() as String? ?: "",
    )

    /** The cached presets, or null when there is no cache file or it no longer parses. */
    fun readCachedPresets(file: File): List<*>? =
        if (file.isFile) runCatching { QuickActionParser.parsePresets(file.readText(Charsets.UTF_8)) }.getOrNull() else null

    /** The stream's bytes, or null when it holds more than [limit] bytes. */
    fun readBoundedBytes(input: InputStream, limit: Long): ByteArray? {
        val out = ByteArrayOutputStream()
        val buffer = ByteArray(8192)
        var total = 0L
        while (true) {
            val n = input.read(buffer)
            if (n < 0) return out.toByteArray()
            total += n
            if (total > limit) return null
            out.write(buffer, 0, n)
        }
    }

    /** Writes through a temporary file and a rename, so a reader never sees half a file. */
    fun writeFileAtomically(file: File, bytes: ByteArray) {
        file.parentFile?.mkdirs()
        val tmp = File(file.parentFile, file.name + ".tmp")
        tmp.writeBytes(bytes)
        if (!tmp.renameTo(file)) {
            file.delete()
            tmp.renameTo(file)
        }
    }

    /** A cached icon whose bytes still hash to [sha256], else null. */
    fun readCachedIcon(file: File, sha256: String): ByteArray? {
        if (!file.isFile) return null
        val bytes = runCatching { file.readBytes() }.getOrNull() ?: return null
        val actual = MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }
        return if (actual == sha256) bytes else null
    }
}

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


/** A preset's icon, fetched and checked against its hash (the editor's preset image loader). */
suspend fun presetIcon(store: QuickActionPresetStore, request: IconRequest): ByteArray? = fetchQuickActionIcon(store, request)
