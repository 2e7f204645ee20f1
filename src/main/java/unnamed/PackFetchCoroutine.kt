package unnamed

import java.net.HttpURLConnection
import java.time.Instant
import java.util.Locale
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** The fetch locks by pack key (PackCatalog.cacheByKey holds the parsed packs). */
private val packFetchLocks = java.util.concurrent.ConcurrentHashMap<String, Mutex>()

/**
 * Loads the pack described by [request]. The in-memory entry and the on-disk
 * cache (keyed by the expected SHA-256) are tried first; otherwise the pack is
 * downloaded from the backend, checked against the expected length and digest,
 * parsed and written to the disk cache. Fetches of the same pack key run one
 * at a time.
 */
suspend fun fetchPackBody(catalog: PackCatalog, request: PackRequest): Result<PackBundle> {
    val expectedHash = request.sha256.trim().lowercase(Locale.US)
    val cacheKey: String
    val conn_or: CacheEntry? = catalog.loadBundledFallback()
    if (conn_or != null &&
        request.id == conn_or.request.id &&
        (expectedHash.isEmpty() || expectedHash == conn_or.sha256)
    ) {
        return Result.success(conn_or.pack)
    }

    // Try pack-hash cache
    if (PackCatalog.HEX64_PATTERN.matches(expectedHash)) {
        val cached = PackCatalog.readVerifiedFile(
            catalog.packFile(expectedHash), expectedHash)
        if (cached != null) return PackCatalog.parsePack(cached)
    }

    // Validate path
    val path = request.path
    if (!(path.startsWith("/v1/packs/")
            && PackUtils.ID_PATTERN.matches(path.removePrefix("/v1/packs/")))) {
        if (conn_or != null && request.id == conn_or.request.id) {
            return Result.success(conn_or.pack)
        }
        return Result.failure(PackError(PackErrorKind.INVALID_FORMAT, "invalid pack path: $path", null))
    }

    // One mutex per pack key serializes concurrent fetches of the same pack.
    cacheKey = if (expectedHash.isNotEmpty()) "pack-$expectedHash" else "pack-${request.id}"
    val mutex = packFetchLocks.computeIfAbsent(cacheKey) { Mutex() }

    return mutex.withLock {
        // Re-check pack-hash cache (an earlier holder of the lock may have filled it)
        if (PackCatalog.HEX64_PATTERN.matches(expectedHash)) {
            val cached = PackCatalog.readVerifiedFile(
                catalog.packFile(expectedHash), expectedHash)
            if (cached != null) return PackCatalog.parsePack(cached)
        }

        // HTTP fetch
        val baseUrl = (catalog.configSupplier.provide() as String).trim().trimEnd('/')
        if (baseUrl.isEmpty()) {
            if (conn_or != null &&
                request.id == conn_or.request.id
            ) {
                return Result.success(conn_or.pack)
            }
            return Result.failure(IllegalStateException("no backend base URL configured"))
        }

        var conn: HttpURLConnection? = null
        try {
            val url = baseUrl + request.path
            conn = (java.net.URL(url).openConnection() as HttpURLConnection).apply {
                connectTimeout = 5000
                readTimeout = 10000
                requestMethod = "GET"
                setRequestProperty("Accept", "application/json")
                instanceFollowRedirects = false
            }

            val code = conn.responseCode
            if (code != 200) {
                Fsrs.logErrorWithCause("[packs] pack ${request.id} HTTP $code", null)
                if (conn_or != null &&
                    request.id == conn_or.request.id
                ) {
                    return Result.success(conn_or.pack)
                }
                return Result.failure(IllegalStateException("HTTP $code"))
            }

            // Read bytes (hard limit of 5 MB)
            val body = conn.inputStream.use { input ->
                PackCatalog.readLimited(input, 5242880L)
            }
            if (body == null) {
                return Result.failure(PackError(PackErrorKind.TOO_LARGE, "pack exceeds 5 MB limit", null))
            }

            // byte-length guard, only when the expected length is known
            if (request.byteLength > 0 && body.size.toLong() != request.byteLength) {
                Fsrs.logErrorWithCause("[packs] pack ${request.id} byte length " +
                        "mismatch (${body.size} vs ${request.byteLength})", null)
                return Result.failure(
                    PackError(PackErrorKind.INVALID_CONTENT, "byte length mismatch", null))
            }

            // digest check: compare sha256Hex(body) to the expected digest, and
            // only when the expected digest is a 64-hex string.
            val computedHash = PackUtils.sha256Hex(body)
            if (PackCatalog.HEX64_PATTERN.matches(expectedHash) && computedHash != expectedHash) {
                Fsrs.logErrorWithCause("[packs] pack ${request.id} sha256 mismatch", null)
                return Result.failure(
                    PackError(PackErrorKind.INVALID_CONTENT, "sha256 mismatch", null))
            }

            // Parse pack bytes; only a successful parse is written to the cache
            val parsed = PackCatalog.parsePack(body)
            if (parsed.isFailure) return parsed

            // Write pack-hash cache entry; a failed write is ignored
            try {
                PackCatalog.writeAtomically(catalog.packFile(computedHash), body)
            } catch (e: Throwable) {
            }

            parsed
        } catch (e: Exception) {
            Fsrs.logErrorWithCause("[packs] pack ${request.id} fetch failed", e)
            if (conn_or != null &&
                request.id == conn_or.request.id
            ) {
                return Result.success(conn_or.pack)
            }
            Result.failure(e)
        } finally {
            conn?.disconnect()
        }
    }
}

/**
 * Imports [bundle]. A successful import is passed to [channel]; a failed one
 * sets [processing] to false and [failed] to true.
 */
suspend fun importPackBody(
    source: PackSyncService, bundle: PackBundle, key: String, owner: Owner,
    channel: (Pack) -> Unit, processing: MutableFlag<Boolean>, failed: MutableFlag<Boolean>) {
    val result = try {
        Result.success(source.importPack(bundle, key, owner, Instant.now()))
    } catch (e: Throwable) {
        Result.failure(e)
    }
    if (result.isSuccess) channel(result.getOrNull() as Pack)
    if (result.isFailure) {
        processing.setValue(false)
        failed.setValue(true)
    }
}

/**
 * Updates the source of a book through [repository], passes the updated source's id
 * to [channel] when there is one, then calls [hide].
 */
suspend fun updateBookSourceAndNotify(
    repository: ContextRepository, source: ContextSource, packId: String,
    sourcePathsJson: String, sourceSha256sJson: String, summaryText: String,
    channel: ((String) -> Unit)?, hide: () -> Unit) {
    val row = repository.updateBookSource(
        source.id, packId, sourcePathsJson,
        sourceSha256sJson, summaryText, Instant.now())
    if (row != null && channel != null) channel(row)   // a null row is not passed on
    hide()                 // runs whether or not a row came back
}
