package unnamed

import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The pack catalogue request, whose answer PackCatalog.listPacks reads from the cache file but which
 * the first commit does not hold: GET {base}/v1/packs (the replacement server in stubs/ serves the
 * same path), answered by {"packs":[PackRequest]}. A 200 body that readCatalogFile accepts is kept
 * as catalog-<hashKey(base, language)>.json of the current scope and becomes the memory snapshot.
 * Any other answer leaves the cache as it was. Then listPacks answers: the server's packs, else the
 * cached ones, else the bundled pack (offline).
 */
suspend fun refreshPackCatalog(catalog: PackCatalog): PackListResult = withContext(Dispatchers.IO) {
    // The scope as listPacks builds it, so the file written here is the one it reads.
    val config = (catalog.configSupplier.provide() as String).trim().trimEnd('/')
    val language = PackUtils.normalizeLocale(catalog.versionSupplier.provide() as String?)
    var conn: HttpURLConnection? = null
    try {
        conn = (URL("$config/v1/packs").openConnection() as HttpURLConnection).apply {
            connectTimeout = 5000
            readTimeout = 10000
            requestMethod = "GET"
            setRequestProperty("Accept", "application/json")
            instanceFollowRedirects = false
        }
        val code = conn.responseCode
        if (code == 200) {
            // readCatalogFile takes files below 8388609 bytes.
            val body = conn.inputStream.use { PackCatalog.readLimited(it, 8388608L) }
            if (body != null) {
                val file = File(catalog.directory, "catalog-${PackCatalog.hashKey(config, language)}.json")
                // Checked under another name first, so a body readCatalogFile refuses keeps the cached one.
                val fresh = File(catalog.directory, "${file.name}.new")
                PackCatalog.writeAtomically(fresh, body)
                val packs = PackCatalog.readCatalogFile(fresh)
                if (packs != null) {
                    Files.move(fresh.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING)
                    catalog.storeIndex(PackCatalog.joinKeyParts(config, language), packs)
                } else {
                    fresh.delete()
                }
            }
        } else {
            Logger.warn("[packs] catalogue HTTP $code", null)
        }
    } catch (error: IOException) {
        Logger.warn("[packs] catalogue request failed", error)
    } finally {
        conn?.disconnect()
    }
    catalog.listPacks()
}
