/*
 * Resolves the list of available packs and the contents of single packs through layered sources:
 * an in-memory snapshot keyed by config plus normalized site version, a catalog-<hash>.json file
 * in directory, and finally the pack bundled with the app. Pack bytes are addressed by lowercase
 * SHA-256, stored as <digest>.wcpack, re-hashed on every disk read and kept in cacheByKey.
 * storeIndex replaces the snapshot and clears the name map, so findPackName rebuilds titles from
 * listPacks on its next call. The suppliers are read on each call, so a config or locale change
 * gives a new scope instead of a wrong hit.
 */
package unnamed

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PackCatalog(
  val directory: File,
  val configSupplier: Action,
  val versionSupplier: Action,
  val bundledPackSupplier: Action
) {

  /**
   * Parsed bundled pack; only a successful load sets it, so after a failed load the next call
   * tries again.
   */
  @Volatile
  var bundledPack: CacheEntry? = null

  /**
   * Last catalog given to storeIndex; readers compare its key with the current scope before using
   * it.
   */
  @Volatile
  var memoryIndex: PackSnapshot? = null

  /**
   * Pack id to title map for one config, local site version and API locale; storeIndex nulls it
   * whenever the catalog changes.
   */
  @Volatile
  var nameLookupCache: NameLookup? = null

  /**
   * Parsed packs keyed by their verified digest; this class only adds to it.
   */
  val cacheByKey = ConcurrentHashMap<String, CacheEntry>()

  /**
   * Reads, validates and keeps the bundled pack, building a PackRequest for it so it can be listed
   * like a catalog entry. Returns null when the stream exceeds MAX_PACK_BYTES, the bundle fails
   * validation or has no manifest, or anything throws.
   */
  fun loadBundledFallback(): CacheEntry? {
    bundledPack?.let { return it }

    return try {
      // use closes the stream; a null from readLimited, meaning the stream went over the limit,
      // returns null from this method.
      val raw = (bundledPackSupplier.provide() as InputStream).use { input ->
        readLimited(input, MAX_PACK_BYTES)
      } ?: return null

      val bundle = JsonParser.json.decodeFromString(PackBundle.serializer(), String(raw, Charsets.UTF_8)) as PackBundle

      val validation = PackUtils.validate(bundle)
      val manifest = bundle.manifest
      if (!validation.valid || manifest == null) {
        Logger.warn(
          "[packs] bundled fallback pack invalid: ${
            validation.errors.joinToString("; ")
          }",
          null
        )
        return null
      }

      // Digest of the exact bytes read, so fetchPack can match a request's sha256 against this
      // pack.
      val sha256 = PackUtils.sha256Hex(raw)
      val source = bundle.sources.firstOrNull()
      // Up to three non-blank tags from the first source.
      val sourceTags = source?.entries
        ?.take(3)
        ?.map { it.tag }
        ?.filter { !it.isBlank() }
        ?: emptyList()

      // displayName falls back to a Literal of the manifest id and iconId to sparkles;
      // downloadPath has the same /v1/packs/<id> shape that readCatalogFile accepts.
      val request = PackRequest(
        id = manifest.id,
        aliasOf = manifest.aliasOf,
        packId = manifest.packId,
        version = manifest.version,
        format_version = manifest.format_version,
        minSdk = manifest.minSdk,
        backgroundColor = manifest.backgroundColor,
        accentColor = manifest.accentColor,
        channel = manifest.channel,
        packType = manifest.packType,
        minRecommendedSize = manifest.minRecommendedSize,
        maxRecommendedSize = manifest.maxRecommendedSize,
        titleTemplate = manifest.titleTemplate,
        displayName = manifest.displayName ?: Literal(manifest.id),
        listName = manifest.listName,
        description = manifest.description,
        effectDescription = manifest.effectDescription,
        note = manifest.note,
        iconId = manifest.iconId ?: "sparkles",
        iconUrl = manifest.iconUrl,
        schemaVersion = validation.schemaVersion,
        minSiteVersion = validation.minSiteVersion,
        sourceId = source?.name ?: "",
        tags = sourceTags,
        bytes = raw.size,
        sha256 = sha256,
        downloadPath = "/v1/packs/${manifest.id}"
      )

      CacheEntry(raw, sha256, bundle, request).also { bundledPack = it }
    } catch (error: Throwable) {
      // Catching Throwable covers the cast of the supplier result, JSON decoding errors and I/O
      // failures, all logged and turned into null.
      Logger.warn("[packs] failed to read bundled fallback pack", error)
      null
    }
  }

  /**
   * Lookup order: snapshot for the current scope, then that scope's catalog file, which is stored
   * as the new snapshot, then the bundled pack marked offline. An empty snapshot or file never
   * ends the lookup.
   */
  fun listPacks(): PackListResult {
    // Trimming makes config values that differ only by surrounding whitespace or trailing slashes
    // share one scope and one catalog file.
    val config = (configSupplier.provide() as String).trim().trimEnd('/')
    val siteVersion = PackUtils.normalizeLocale(versionSupplier.provide() as String?)
    val scope = joinKeyParts(config, siteVersion)

    memoryIndex?.let { snapshot ->
      if (snapshot.key == scope && snapshot.packs.isNotEmpty()) {
        return PackListResult(snapshot.packs, offline = false, stale = false)
      }
    }

    // The file name uses a hash of the same two parts, keeping config text out of the path.
    val keyHash = hashKey(config, siteVersion)
    val cached = readCatalogFile(File(directory, "catalog-$keyHash.json"))
    if (!cached.isNullOrEmpty()) {
      storeIndex(scope, cached)
      return PackListResult(cached, offline = false, stale = false)
    }

    val bundled = loadBundledFallback()?.let { listOf(it.request) }
    return PackListResult(bundled ?: emptyList(), offline = true, stale = false)
  }

  /**
   * Caller-supplied packs are always flagged stale; null or empty input falls back to the bundled
   * pack, marked offline.
   */
  fun listPacksFrom(packs: ArrayList<PackRequest>?): PackListResult {
    if (!packs.isNullOrEmpty()) {
      return PackListResult(packs, offline = false, stale = true)
    }

    val bundled = loadBundledFallback()?.let { listOf(it.request) }
    return PackListResult(bundled ?: emptyList(), offline = true, stale = true)
  }

  /**
   * The cache key adds the API locale to the scope because titles are resolved in that locale; a
   * hit answers without calling listPacks.
   */
  fun findPackName(packId: String, siteVersion: String): String? {
    val config = (configSupplier.provide() as String).trim().trimEnd('/')
    val localSiteVersion = PackUtils.normalizeLocale(versionSupplier.provide() as String?)
    val apiSiteVersion = PackUtils.normalizeLocale(siteVersion)
    val cacheKey = "$config\n$localSiteVersion\n$apiSiteVersion"

    nameLookupCache
      ?.takeIf { it.key == cacheKey }
      ?.let { return it.names[packId] }

    // Packs whose resolved title is blank get no entry, so asking for them returns null.
    val index = listPacks().packs
    val names = HashMap<String, String>(index.size)
    for (pack in index) {
      val title = PackUtils.resolveText(pack.displayName, apiSiteVersion).trim()
      if (title.isNotEmpty()) {
        names[pack.id] = title
      }
    }
    // Assigned after listPacks, whose storeIndex would otherwise clear it; an empty map is stored
    // too, so misses for the same key do not rebuild.
    nameLookupCache = NameLookup(cacheKey, names)
    return names[packId]
  }

  // Serves a pack from the verified local copy, or from the bundled pack when the digests match.
  suspend fun fetchPack(request: PackRequest): Result<CacheEntry> = withContext(Dispatchers.IO) {
    // The digest becomes the file name, so only 64 lowercase hex characters are accepted before
    // any path is built.
    if (!SHA256_PATTERN.matches(request.sha256)) {
      return@withContext Result.failure<CacheEntry>(
        PackError(PackErrorKind.INVALID_CONTENT, "invalid pack digest", null)
      )
    }
    // A memory hit skips the disk read and the re-hash.
    cacheByKey[request.sha256]?.let { return@withContext Result.success(it) }

    val packFile = packFile(request.sha256)
    // A missing, oversized or mismatching file falls back to the bundled pack only when its digest
    // equals the request's; otherwise the result is a FileNotFoundException naming the path.
    val bytes = readVerifiedFile(packFile, request.sha256)
      ?: return@withContext loadBundledFallback()
        ?.takeIf { it.sha256 == request.sha256 }
        ?.let { Result.success(it) }
        ?: Result.failure<CacheEntry>(FileNotFoundException(packFile.path))

    // Verified bytes can still fail parsing or validation; only a successful parse is cached.
    parsePack(bytes).map { bundle ->
      CacheEntry(bytes, request.sha256, bundle, request).also { cacheByKey[request.sha256] = it }
    }
  }

  fun packFile(sha256: String): File {
    return File(directory, "$sha256.wcpack")
  }

  /**
   * Memory-only form of the first step of listPacks: null unless the snapshot matches the current
   * scope and is non-empty.
   */
  fun cachedPacks(): PackListResult? {
    val config = (configSupplier.provide() as String).trim().trimEnd('/')
    val scope = joinKeyParts(config, PackUtils.normalizeLocale(versionSupplier.provide() as String?))

    val snapshot = memoryIndex
    if (snapshot != null && snapshot.key == scope && snapshot.packs.isNotEmpty()) {
      return PackListResult(snapshot.packs, offline = false, stale = false)
    }
    return null
  }

  fun storeIndex(scope: String, packs: ArrayList<PackRequest>) {
    // For a duplicate id, byId keeps the last pack in list order.
    val byId = packs.associateBy { it.id }
    memoryIndex = PackSnapshot(scope, packs, byId)
    // Titles come from the catalog, so the name map is dropped with each new snapshot.
    nameLookupCache = null
  }

  companion object {
    /**
     * Upper bound in bytes for pack content, used by loadBundledFallback through readLimited and
     * by parsePack.
     */
    const val MAX_PACK_BYTES = 5_242_880L

    /**
     * Anchored and lowercase only: an uppercase digest is rejected even when it names the same
     * value.
     */
    val SHA256_PATTERN = Regex("^[0-9a-f]{64}$")

    /** SHA256_PATTERN under the name fetchPackBody uses. */
    val HEX64_PATTERN = SHA256_PATTERN

    fun joinKeyParts(config: String, siteVersion: String): String {
      return "$config\n$siteVersion"
    }

    /**
     * Hashes the same string that joinKeyParts builds.
     */
    fun hashKey(config: String, siteVersion: String): String {
      return PackUtils.sha256Hex("$config\n$siteVersion".toByteArray(Charsets.UTF_8))
    }

    /**
     * Checks run in order: empty, size, JSON decoding, validation. The first failure becomes a
     * PackError of the matching kind, and a validation failure with no reported kind becomes
     * INVALID_CONTENT.
     */
    fun parsePack(bytes: ByteArray): Result<PackBundle> {
      if (bytes.isEmpty()) {
        return Result.failure(PackError(PackErrorKind.INVALID_FORMAT, "empty pack file", null))
      }
      if (bytes.size > MAX_PACK_BYTES) {
        return Result.failure(PackError(PackErrorKind.TOO_LARGE, "pack exceeds 5 MB limit", null))
      }

      val bundle = try {
        JsonParser.json.decodeFromString(PackBundle.serializer(), String(bytes, Charsets.UTF_8)) as PackBundle
      } catch (error: Exception) {
        return Result.failure(PackError(PackErrorKind.INVALID_FORMAT, "invalid JSON: ${error.message}", error))
      }

      val validation = PackUtils.validate(bundle)
      if (!validation.valid) {
        return Result.failure(
          PackError(
            validation.errorKind ?: PackErrorKind.INVALID_CONTENT,
            validation.errors.joinToString("; "),
            null
          )
        )
      }
      return Result.success(bundle)
    }

    // Returns null once more than [limit] bytes have been read.
    @Throws(IOException::class)
    fun readLimited(stream: InputStream, limit: Long): ByteArray? {
      val output = ByteArrayOutputStream()
      val buffer = ByteArray(16384)
      var total = 0L
      while (true) {
        val read = stream.read(buffer)
        if (read < 0) {
          return output.toByteArray()
        }
        total += read.toLong()
        // The limit is checked before writing, so a stream of exactly limit bytes succeeds; with
        // limit 10, reads of 6 then 5 bytes reach 11 and return null.
        if (total > limit) {
          return null
        }
        output.write(buffer, 0, read)
      }
    }

    /**
     * Keeps entries whose id matches packIdPattern, whose schemaVersion is positive and whose
     * downloadPath is /v1/packs/ plus a valid id. Returns null for a missing, empty, unreadable or
     * undecodable file, for one of 8388609 bytes or more, or when no entry is left.
     */
    fun readCatalogFile(file: File): ArrayList<PackRequest>? {
      if (!file.isFile) return null
      val length = file.length()
      if (length < 1L || length >= 8388609L) return null

      val text = runCatching { file.readText(Charsets.UTF_8) }.getOrNull() ?: return null
      val catalog = runCatching {
        JsonParser.json.decodeFromString(CatalogFile.serializer(), text) as CatalogFile
      }.getOrNull() ?: return null

      val packs = ArrayList<PackRequest>()
      for (pack in catalog.packs) {
        if (PackUtils.packIdPattern.matches(pack.id) && pack.schemaVersion > 0) {
          val path = pack.downloadPath
          var validPath = false
          if (path.startsWith("/v1/packs/")) {
            // substringAfter takes the text after the first occurrence of the prefix, so the whole
            // remainder must be a valid id.
            validPath = PackUtils.packIdPattern.matches(path.substringAfter("/v1/packs/"))
          }
          if (validPath) {
            packs.add(pack)
          }
        }
      }
      return if (packs.isEmpty()) null else packs
    }

    // Returns the file's bytes when they match [sha256]; a mismatching file is deleted.
    fun readVerifiedFile(file: File, sha256: String): ByteArray? {
      if (!file.isFile) return null
      val length = file.length()
      // Rejects anything larger than MAX_PACK_BYTES before reading it.
      if (length < 1L || length >= 5242881L) return null

      val bytes = runCatching { file.readBytes() }.getOrNull() ?: return null
      if (bytes.isNotEmpty() && PackUtils.sha256Hex(bytes) == sha256) {
        return bytes
      }
      // Deleting a mismatching copy means the next fetch falls back without reading it again;
      // empty or oversized files return earlier and stay in place.
      runCatching { file.delete() }
      return null
    }

    @Throws(IOException::class)
    fun writeAtomically(file: File, bytes: ByteArray) {
      file.parentFile?.mkdirs()
      val tempFile = File(file.parentFile, "${file.name}.${System.nanoTime()}.tmp")
      try {
        tempFile.writeBytes(bytes)
        Files.move(tempFile.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING)
      } catch (error: Exception) {
        runCatching { tempFile.delete() }
        throw error
      }
    }
  }
}
